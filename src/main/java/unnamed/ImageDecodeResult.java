package unnamed;

/**
 * Written from its caller (MultiTask kind 8, where the first commit names it DecodeResult; that
 * name is the TXT import's): a decoded image and whether it was decoded smaller or scaled.
 */
public final class ImageDecodeResult {
    public final DecodedImage image;
    public final boolean isSampled;

    public ImageDecodeResult(DecodedImage image, boolean isSampled) {
        this.image = image;
        this.isSampled = isSampled;
    }
}

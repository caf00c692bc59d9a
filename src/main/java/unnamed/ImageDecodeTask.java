package unnamed;

/** Written from its caller (MultiTask kind 8): one BitmapFactory decode, its source and its options. */
public final class ImageDecodeTask {
    /** Where the encoded bytes come from. */
    public interface Source {
        ByteSource openBuffer();
    }

    public final Source source;
    public final DecodeOptions options;

    public ImageDecodeTask(Source source, DecodeOptions options) {
        this.source = source;
        this.options = options;
    }
}

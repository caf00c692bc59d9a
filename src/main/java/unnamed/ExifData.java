package unnamed;

/** Written from its caller (MultiTask kind 8): an image's EXIF orientation as a rotation and a mirror flag. */
public final class ExifData {
    public static final ExifData NONE = new ExifData(0, false);
    public final int rotationDegrees;
    public final boolean isFlipped;

    public ExifData(int rotationDegrees, boolean isFlipped) {
        this.rotationDegrees = rotationDegrees;
        this.isFlipped = isFlipped;
    }
}

package unnamed;

/** Written from its callers: the pixel size an image is decoded for; Integer.MAX_VALUE for a side that is not bounded. */
public final class TargetSize {
    public final int width;
    public final int height;

    public TargetSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

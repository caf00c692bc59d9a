package unnamed;

/** Written from its caller (ReaderUtils2.drawPinIcon): Compose's DrawTransform: M rotates by degrees about a packed pivot. */
public final class DrawTransform {
    private final DrawCanvas canvas;

    public DrawTransform(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public void M(float degrees, long pivot) {
        canvas.getNativeCanvas().rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}

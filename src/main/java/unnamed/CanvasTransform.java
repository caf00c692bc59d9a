package unnamed;

/** Written from its caller (ReaderUtils2.drawPinIcon): Compose's CanvasTransform: M rotates by degrees about a packed pivot. */
public final class CanvasTransform {
    private final DrawCanvas canvas;

    public CanvasTransform(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public void M(float degrees, long pivot) {
        canvas.getNativeCanvas().rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}

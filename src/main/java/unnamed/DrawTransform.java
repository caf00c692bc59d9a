package unnamed;

/**
 * Written from its callers (ReaderUtils2.drawPinIcon, OperationFunction kind 0): Compose's DrawTransform over a canvas:
 * M rotates by degrees about a packed pivot, applyRange scales by (scaleX, scaleY) about a packed pivot.
 */
public final class DrawTransform {
    private final DrawCanvas canvas;

    public DrawTransform(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public void M(float degrees, long pivot) {
        canvas.getNativeCanvas().rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    public void applyRange(float scaleX, float scaleY, long pivot) {
        canvas.getNativeCanvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}

package unnamed;

/** Written from its caller (TextureSizer; Compose's DrawTransform): transforms applied to a canvas. */
public final class CanvasTransform {
    private final DrawCanvas canvas;

    public CanvasTransform(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    /** Scales about pivot (two packed floats, x high and y low). */
    public void scale(float scaleX, float scaleY, long pivot) {
        canvas.getNativeCanvas().scale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}

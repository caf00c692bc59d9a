package unnamed;

/** Written from its caller (TextureSizer): Compose's Canvas.nativeCanvas. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    public static android.graphics.Canvas nativeCanvas(DrawCanvas canvas) {
        return canvas.getNativeCanvas();
    }
}

package unnamed;

/** Written from its callers (Compose's Canvas in a draw scope): a DrawCanvas that also draws paths and clips. */
public interface CanvasHandle extends DrawCanvas {
    default void drawPath(android.graphics.Path path, PaintHandle paint) {
        getNativeCanvas().drawPath(path, paint.asAndroidPaint());
    }

    /** save() under the name drawPinIcon calls it. */
    default void h() {
        save();
    }

    static void clipRect(CanvasHandle canvas, RectBox rect) {
        canvas.getNativeCanvas().clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}

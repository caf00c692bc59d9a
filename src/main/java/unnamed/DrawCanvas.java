package unnamed;

/** Compose graphics Canvas, backed by an android.graphics.Canvas. */
public interface DrawCanvas extends CanvasContext {
    android.graphics.Canvas getNativeCanvas();

    default void drawRect(float left, float top, float right, float bottom, PaintHandle paint) {
        getNativeCanvas().drawRect(left, top, right, bottom, paint.asAndroidPaint());
    }

    default void save() {
        getNativeCanvas().save();
    }

    default void restore() {
        getNativeCanvas().restore();
    }

    default void scale(float sx, float sy) {
        getNativeCanvas().scale(sx, sy);
    }

    /** A line between two packed offsets (x high, y low 32 bits). */
    default void drawLine(long start, long end, PaintHandle paint) {
        getNativeCanvas().drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint.asAndroidPaint());
    }

    /** The size drawn in, packed: the native canvas's, unless a draw scope gave its own (sized). */
    @Override
    default long getSize() {
        android.graphics.Canvas canvas = getNativeCanvas();
        return RectBox.pack(canvas.getWidth(), canvas.getHeight());
    }

    /** The canvas as a node of width x height draws in it. */
    static DrawCanvas sized(DrawCanvas canvas, int width, int height) {
        long size = RectBox.pack(width, height);
        return new DrawCanvas() {
            @Override
            public android.graphics.Canvas getNativeCanvas() {
                return canvas.getNativeCanvas();
            }

            @Override
            public long getSize() {
                return size;
            }
        };
    }
}

package unnamed;

/**
 * Written from its caller (PainterNode): Compose's DrawContext as a draw scope's canvas; its size (width and height
 * packed as float bits, high and low), and fillRect, DrawScope.drawRect with a colour.
 */
public interface CanvasContext {
    long getSize();

    /** Fills a rectangle of the scope with color; mask bits 2 and 4 leave topLeft (origin) and size (the scope's) out. */
    static void fillRect(DrawingScope scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
        float left = (mask & 2) != 0 ? 0f : Float.intBitsToFloat((int) (topLeft >> 32));
        float top = (mask & 2) != 0 ? 0f : Float.intBitsToFloat((int) topLeft);
        long area = (mask & 4) != 0 ? scope.canvas.getSize() : size;
        float opacity = (mask & 8) != 0 ? 1f : alpha;
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(ColorValue.toArgb(HashUtil.copyWithAlpha(opacity * ColorValue.alphaOf(color), color)));
        scope.canvas.getNativeCanvas().drawRect(left, top, left + Float.intBitsToFloat((int) (area >> 32)),
                top + Float.intBitsToFloat((int) area), paint);
    }
}

package unnamed;

/** Written from its caller (MultiStepLambda's cursor; Compose's SolidColor brush): paints in its colour at the given alpha. */
public final class CursorBrush {
    public final long color;

    public CursorBrush(long color) {
        this.color = color;
    }

    public void applyTo(float alpha, long size, PaintWrapper paint) {
        paint.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(color) * alpha, color));
    }
}

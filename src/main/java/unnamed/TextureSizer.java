/*
 * Adapts a ScaleSource to a drawing surface. It reports the source's own size packed into a long
 * and draws the source stretched to the current draw size. drawScaled divides the surface size by
 * the source size on each axis, saves the canvas, applies the scale, and restores the canvas in a
 * finally block.
 */
package unnamed;

public final class TextureSizer extends TextureSizeBase {
    public final ScaleSource scaler;

    public TextureSizer(ScaleSource scaler) {
        this.scaler = scaler;
    }

    // Width in the high 32 bits, height in the low 32 bits; NaN where the source reports no size.
    @Override
    public final long packedSize() {
        int width = scaler.width();
        float explicitWidth = width > 0 ? (float) width : Float.NaN;
        int height = scaler.height();
        float explicitHeight = height > 0 ? (float) height : Float.NaN;
        return (Float.floatToRawIntBits(explicitHeight) & 0xFFFFFFFFL) | (((long) Float.floatToRawIntBits(explicitWidth)) << 32);
    }

    @Override
    public final void drawScaled(yj3 drawScope) {
        float scaleX;
        float scaleY;
        pj0 drawContext = drawScope.l;

        int width = scaler.width();
        if (width > 0) {
            long g = drawContext.g();
            // For example, a surface 200 wide and a source 100 wide give scaleX 2.0; a
            // non-positive source size leaves the scale at 1.
            scaleX = Float.intBitsToFloat((int) (g >> 32)) / ((float) width);
        } else {
            scaleX = 1.0f;
        }

        int height = scaler.height();
        if (height > 0) {
            long g = drawContext.g();
            scaleY = Float.intBitsToFloat((int) (g & 4294967295L)) / ((float) height);
        } else {
            scaleY = 1.0f;
        }

        RenderState renderState = drawContext.m;
        // This value, read before save, goes to MiscUtils.resetAndSet in the finally block, so the
        // restore runs even if draw throws.
        long id = renderState.size();
        renderState.canvas().save();
        try {
            ((CanvasTransform) renderState.transform).scale(scaleX, scaleY, 0L);
            scaler.draw(CanvasUtils.nativeCanvas(drawContext.m.canvas()));
        } finally {
            MiscUtils.resetAndSet(renderState, id);
        }
    }
}

package unnamed;

/**
 * Written from its caller (TextureSizer): a Painter whose intrinsic size is packedSize and which
 * draws through drawScaled, given the draw scope as yj3.
 */
public abstract class TextureSizeBase extends Painter {
    public abstract long packedSize();

    public abstract void drawScaled(yj3 drawScope);

    @Override
    public long getIntrinsicSize() {
        return packedSize();
    }

    @Override
    protected void onDraw(DrawScope drawScope) {
        DrawCanvas canvas = drawScope.drawContext.canvasHolder.canvas();
        long size = drawScope.drawContext.size();
        drawScaled(new yj3(new pj0(size, new RenderState(canvas, size))));
    }
}

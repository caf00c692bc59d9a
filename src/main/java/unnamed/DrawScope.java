package unnamed;

/** Compose DrawScope as a Painter's onDraw receives it: its drawContext (canvas and size). */
public final class DrawScope {
    public final DrawContext drawContext;

    public DrawScope(DrawCanvas canvas, long size) {
        this.drawContext = new DrawContext(canvas, size);
    }
}

package unnamed;

/** Compose ContentDrawScope: the canvas and size a draw node draws in, and the rest of the content. */
public final class DrawingScope extends DrawSurface {
    public final DrawCanvas canvas;
    public final int width;
    public final int height;
    public final LayoutDirection layoutDirection;
    public final float density;
    private final Runnable content;

    public DrawingScope(DrawCanvas canvas, int width, int height, LayoutDirection layoutDirection, float density, Runnable content) {
        this.canvas = DrawCanvas.sized(canvas, width, height);
        this.width = width;
        this.height = height;
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.content = content;
    }

    @Override
    public DrawCanvas drawCanvas() {
        return canvas;
    }

    @Override
    public long getSize() {
        return RectBox.pack(width, height);
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /** Draws what comes after this node: later draw nodes, then the wrapped layout and children. */
    public void drawContent() {
        content.run();
    }
}

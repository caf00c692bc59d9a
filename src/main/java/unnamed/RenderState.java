package unnamed;

/**
 * Written from its caller (TextureSizer): a draw context's canvas, its size and its transform.
 * As a DrawSession, reset restores the canvas saved before a transform and update sets the size.
 */
public final class RenderState implements DrawSession {
    private final DrawCanvas canvas;
    private long size;
    public final CanvasTransform transform;

    public RenderState(DrawCanvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
        this.transform = new CanvasTransform(canvas);
    }

    public long size() {
        return size;
    }

    public DrawCanvas canvas() {
        return canvas;
    }

    @Override
    public State state() {
        return canvas::restore;
    }

    @Override
    public void update(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public DrawCanvas getCanvas() {
        return canvas;
    }
}

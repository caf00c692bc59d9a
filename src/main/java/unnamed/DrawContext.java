package unnamed;

/** Compose DrawContext: the canvas a draw scope draws on (through canvasHolder) and the size it fills. */
public final class DrawContext {
    public final CanvasHolder canvasHolder;
    private final long size;

    public DrawContext(DrawCanvas canvas, long size) {
        this.canvasHolder = new CanvasHolder(canvas);
        this.size = size;
    }

    public long size() {
        return size;
    }

    public static final class CanvasHolder {
        private final DrawCanvas canvas;

        CanvasHolder(DrawCanvas canvas) {
            this.canvas = canvas;
        }

        public DrawCanvas canvas() {
            return canvas;
        }
    }
}

package unnamed;

/**
 * Written from its callers (Compose's CanvasDrawScope): the canvas, size and density of one draw pass,
 * and the stroke paint it keeps between draws.
 */
public final class DrawScopeImpl {
    public final DrawParams drawParams;
    public PaintWrapper strokePaint;

    public DrawScopeImpl(CanvasHandle canvas, long size, float density) {
        this.drawParams = new DrawParams(canvas, size, density);
    }

    /** The size packed as two floats (width high, height low). */
    public long size() {
        return drawParams.size;
    }

    public CanvasHandle getCanvas() {
        return drawParams.canvas;
    }

    public static final class DrawParams {
        public final CanvasHandle canvas;
        public final long size;
        public final float density;

        public DrawParams(CanvasHandle canvas, long size, float density) {
            this.canvas = canvas;
            this.size = size;
            this.density = density;
        }
    }
}

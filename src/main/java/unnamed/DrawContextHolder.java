package unnamed;

/**
 * Written from its caller (ReaderUtils2.drawPinIcon): Compose's DrawContext under this name: the draw size (B), the
 * canvas (r) and the transform over it (m).
 */
public final class DrawContextHolder {
    private final DrawScopeImpl scope;
    public final DrawTransform m;

    public DrawContextHolder(DrawScopeImpl scope) {
        this.scope = scope;
        this.m = new DrawTransform(scope.getCanvas());
    }

    public long B() {
        return scope.size();
    }

    public CanvasHandle r() {
        return scope.getCanvas();
    }
}

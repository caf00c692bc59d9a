package unnamed;

/** Written from its callers (Compose's ContentDrawScope): a draw scope that can draw the content it decorates. */
public final class DrawContentScope {
    public final DrawScopeImpl drawScope;
    private final Runnable content;

    public DrawContentScope(DrawScopeImpl drawScope, Runnable content) {
        this.drawScope = drawScope;
        this.content = content;
    }

    public void drawContent() {
        if (content != null) content.run();
    }

    public float toPx(float dp) {
        return dp * drawScope.drawParams.density;
    }
}

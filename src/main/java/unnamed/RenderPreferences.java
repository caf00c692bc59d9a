package unnamed;

/** Written from its caller (MultiTask kind 28): what a rendering is for; a ScreenState target gives its snapshot. */
public final class RenderPreferences {
    public final Object target;

    public RenderPreferences(Object target) {
        this.target = target;
    }
}

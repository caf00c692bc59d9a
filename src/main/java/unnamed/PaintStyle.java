package unnamed;

/** Stand-in for the layout direction ComposableContent hands ThemeContainer.render. */
public final class PaintStyle {
    public final LayoutDirection direction;

    public PaintStyle(LayoutDirection direction) {
        this.direction = direction;
    }
}

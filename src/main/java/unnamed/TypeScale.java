package unnamed;

/**
 * Stand-in for Material 3's Typography as ComposableContent carries it to ThemeContainer.render: the text style
 * its content reads through LocalTypography (ep7, gp7.a in the tree).
 */
public final class TypeScale {
    public final ep7 styles;

    public TypeScale(ep7 styles) {
        this.styles = styles;
    }
}

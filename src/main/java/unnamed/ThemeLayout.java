package unnamed;

/**
 * Written from its caller (OwnerContentLambda kind 2, its restart lambda): MaterialTheme(colorScheme, motionScheme,
 * shapes, typography, content) as the tree's theme has it (ThemeOverride): the scheme and the typography are
 * provided to the content; the tree has no locals for motion or shapes.
 */
public final class ThemeLayout {
    private ThemeLayout() {
    }

    public static void render(ColorPalette colorScheme, Object motionScheme, ShapeSet shapes, ep7 typography, Cleanup content, UiComposer composer, int changed) {
        composer.startProviders(new ProvidedEntry[]{gp7.a.provides(typography)});
        ThemeOverride.Call(colorScheme, content, composer, changed);
        composer.endProviders();
    }
}

package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 20: a screen under the chosen appearance): wraps
 * content in the app's colour scheme for the appearance, light or dark (ThemeOverride).
 */
public final class ThemeHost {
    private ThemeHost() {
    }

    public static void apply(AppearanceState appearance, Object content, ComposerHandle composer, int changed) {
        ColorPalette colors = appearance.scheme == AppColorScheme.DARK ? ColorPalette.DARK : ColorPalette.LIGHT;
        ThemeOverride.Call(colors, content, composer, changed);
    }
}

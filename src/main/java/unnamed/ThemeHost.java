package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 20: a screen under the chosen appearance): wraps
 * content in the app's colour scheme for the appearance (ThemeOverride): the background chosen (light, paper or dark)
 * and the interface style's accent (ro) as its primary colour, as the appearance picker shows them (hd7.b, rr0).
 */
public final class ThemeHost {
    private ThemeHost() {
    }

    public static void apply(AppearanceState appearance, Object content, ComposerHandle composer, int changed) {
        ThemeOverride.Call(palette(appearance), content, composer, changed);
    }

    private static final java.util.Map<String, ColorPalette> palettes = new java.util.concurrent.ConcurrentHashMap<>();

    /** The colour scheme for the appearance, made once for each background and accent. */
    public static ColorPalette palette(AppearanceState appearance) {
        boolean dark = appearance.scheme == AppColorScheme.DARK;
        return palettes.computeIfAbsent(appearance.scheme + ":" + appearance.b, key -> (dark ? ColorPalette.DARK : ColorPalette.LIGHT)
                .with(hd7.b(appearance.b, dark), appearance.scheme == AppColorScheme.PAPER ? rr0.m : 0L));
    }
}

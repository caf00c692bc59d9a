package unnamed;

/**
 * Written from its callers (SectionContentLambda kinds 0 and 14): the app theme under its compiled name: a shows the
 * content in the theme of the appearance (its colour scheme), b is an accent's swatch on the light or dark background.
 */
public final class hd7 {
    private hd7() {
    }

    public static void a(AppearanceState appearance, Object content, ComposerHandle composer, int changed) {
        ThemeHost.apply(appearance, content, composer, changed);
    }

    public static long b(ro accent, boolean dark) {
        return ColorValue.fromArgb(dark ? accent.dark : accent.light);
    }
}

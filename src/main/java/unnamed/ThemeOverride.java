package unnamed;

/**
 * The app's theme around MainActivity's root content: the container's colour scheme (a
 * ColorPalette, AppContainer2.theme) is provided as MaterialTheme's colour scheme, so the screens
 * below read it through ColorPalette.current.
 */
public final class ThemeOverride {
    private ThemeOverride() {
    }

    public static void Call(ColorPalette theme, Object content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1063411913);
        LocalProviders.provide(new ProvidedEntry(ColorPalette.LOCAL, theme, theme == null, null, true), content, composer, changed);
        composer.endGroup(false);
    }
}

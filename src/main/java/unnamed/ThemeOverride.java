package unnamed;

/**
 * The app's theme around MainActivity's root content: the container's colour scheme (a
 * ColorPalette, AppContainer2.theme) is provided as MaterialTheme's colour scheme, so the screens
 * below read it through ColorPalette.current, with the text selection colours made from it and the type scale's
 * bodyLarge as the default text style.
 */
public final class ThemeOverride {
    private ThemeOverride() {
    }

    public static void Call(ColorPalette theme, Object content, ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1063411913);
        // As MaterialTheme does: the scheme, the text selection colours made from its primary, and the type scale's
        // bodyLarge as the text style (ProvideTextStyle).
        ColorPalette scheme = theme != null ? theme : ColorPalette.current(composer);
        ColorHolder selection = new ColorHolder(scheme.a, HashUtil.withAlpha(0.4f, scheme.a));
        composer.startProviders(new ProvidedEntry[]{new ProvidedEntry(ColorPalette.LOCAL, scheme, false, null, true),
                SelectionColorLocal.KEY.provides(selection)});
        ComposeText.styled(((ep7) composer.consume(gp7.a)).j, (kotlin.jvm.functions.Function2) content, composer, (changed >> 3) & 14);
        composer.endProviders();
        composer.endGroup(false);
    }
}

package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings;

/**
 * Written from its caller (ComposeBlockLambda's app shell): the palette of a living-reference
 * reading theme ("system", "paper", "comfort", "night"); "system" follows the app's light or dark
 * background.
 */
public final class ReaderThemeKt {
    private ReaderThemeKt() {
    }

    public static ReaderPalette resolveTheme(LivingReferenceReaderSettings settings, boolean dark) {
        ThemeMode2 mode = ThemeMode2.SYSTEM;
        String theme = settings.normalized().getTheme();
        for (ThemeMode2 candidate : ThemeMode2.values()) {
            if (candidate.value.equals(theme)) {
                mode = candidate;
            }
        }
        return new ReaderPalette(PageRenderer.forTheme(mode, dark ? AppColorScheme.DARK : AppColorScheme.LIGHT));
    }
}

package unnamed;

/**
 * Written from its callers: the reader's colour set (Compose colours, packed as longs) for a
 * reading theme. The callers read the same few colours under several names: background (also
 * a()), text (textColor, primaryTextColor, defaultTextColor), secondary text (secondaryTextColor),
 * accent (progressColor, iconColor, accentColor), the bars' surface (surfaceColor) and the
 * divider. dark is true for a dark set, whose system bars then get light icons.
 */
public final class PageRenderer {
    public final boolean dark;
    public final long background;
    public final long textColor;
    public final long primaryTextColor;
    public final long defaultTextColor;
    public final long secondaryTextColor;
    public final long progressColor;
    public final long iconColor;
    public final long accentColor;
    public final long surfaceColor;
    public final long dividerColor;

    public PageRenderer(boolean dark, int background, int surface, int text, int secondaryText, int accent, int divider) {
        this.dark = dark;
        this.background = ColorValue.fromArgb(background);
        this.surfaceColor = ColorValue.fromArgb(surface);
        this.textColor = this.primaryTextColor = this.defaultTextColor = ColorValue.fromArgb(text);
        this.secondaryTextColor = ColorValue.fromArgb(secondaryText);
        this.progressColor = this.iconColor = this.accentColor = ColorValue.fromArgb(accent);
        this.dividerColor = ColorValue.fromArgb(divider);
    }

    public final long a() {
        return background;
    }

    /**
     * The colours of a reading theme; SYSTEM follows the app's own colour scheme. The values are
     * chosen here (light, night, paper and comfort tones): the factory that held the app's own
     * (ModifierKt.Z at ReaderUtils2's call) is not in the tree.
     */
    public static PageRenderer forTheme(ThemeMode2 theme, AppColorScheme scheme) {
        switch (theme) {
            case NIGHT:
                return new PageRenderer(true, 0xFF121212, 0xFF1E1E1E, 0xFFE6E1E5, 0xFFB3B3B3, 0xFF90CAF9, 0x33FFFFFF);
            case PAPER:
                return new PageRenderer(false, 0xFFF4ECD8, 0xFFEFE5CC, 0xFF3B3024, 0xFF7A6A55, 0xFF8D6E63, 0x263B3024);
            case COMFORT:
                return new PageRenderer(false, 0xFFE3EDCD, 0xFFD8E4BF, 0xFF2E3B24, 0xFF5D6B52, 0xFF558B2F, 0x262E3B24);
            default:
                return scheme == AppColorScheme.DARK
                        ? forTheme(ThemeMode2.NIGHT, scheme)
                        : new PageRenderer(false, 0xFFFFFFFF, 0xFFF5F5F5, 0xFF1C1B1F, 0xFF5F6368, 0xFF1565C0, 0x1F000000);
        }
    }
}

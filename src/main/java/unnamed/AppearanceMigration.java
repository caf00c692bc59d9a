package unnamed;

/**
 * Written from its caller (EpubImporter kinds 3 and 4, which move the appearance store off its
 * legacy theme_style key): the colour scheme and interface style that the stored values stand for.
 * A stored app_color_scheme or app_interface_style wins; otherwise a legacy value that names a
 * colour scheme ("light", "dark", "paper") gives that scheme, and any other legacy value is kept as the
 * interface style.
 */
public final class AppearanceMigration {
    private AppearanceMigration() {
    }

    public static AppearanceChoice resolve(String legacy, String colorScheme, String theme) {
        boolean legacyIsScheme = false;
        for (AppColorScheme known : AppColorScheme.values()) legacyIsScheme |= known.storageKey.equals(legacy);
        AppColorScheme scheme = AppColorScheme.fromStorageKey(colorScheme != null ? colorScheme : legacyIsScheme ? legacy : null);
        AppearanceKey style = new AppearanceKey(theme != null ? theme : legacyIsScheme ? null : legacy);
        return new AppearanceChoice(scheme, style);
    }
}

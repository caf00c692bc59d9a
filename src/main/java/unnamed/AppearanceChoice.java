package unnamed;

/** Written from its caller (EpubImporter kind 4): what AppearanceMigration.resolve settles on. */
public final class AppearanceChoice {
    public final AppColorScheme colorScheme;
    public final AppearanceKey theme;

    public AppearanceChoice(AppColorScheme colorScheme, AppearanceKey theme) {
        this.colorScheme = colorScheme;
        this.theme = theme;
    }
}

package unnamed;

/**
 * The app's colour scheme as the "appearance" store keeps it under app_color_scheme (the stored
 * token is {@code storageKey}; PAPER is the appearance picker's paper background); LIGHT where nothing, or an unknown
 * token, is stored.
 */
public enum AppColorScheme {
    LIGHT("light"),
    DARK("dark"),
    PAPER("paper");

    public final String storageKey;

    AppColorScheme(String storageKey) {
        this.storageKey = storageKey;
    }

    public static AppColorScheme fromStorageKey(String value) {
        for (AppColorScheme scheme : values()) {
            if (scheme.storageKey.equals(value)) return scheme;
        }
        return LIGHT;
    }
}

package unnamed;

/** Picks the Chinese or the English text by the app's current language. */
public final class Localizer {
    public static String localized(String chinese, String english) {
        return LocaleSettings.prefersEnglish() ? english : chinese;
    }

    /** The localized pattern formatted with args. */
    public static String localize(String chinese, String english, Object[] args) {
        return String.format(localized(chinese, english), args);
    }

    /** localize under the name most compiled callers use. */
    public static String format(String chinese, String english, Object... args) {
        return localize(chinese, english, args);
    }
}

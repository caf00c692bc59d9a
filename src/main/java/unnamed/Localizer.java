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

    /**
     * A document's bytes as text (NavigationDocumentLoader kind 4): UTF-16 after a UTF-16 byte-order mark, else
     * UTF-8 (EpubContent.decodeText); bytes invalid in that encoding throw when throwOnInvalid, else are replaced.
     */
    public static String decode(byte[] bytes, boolean unused, boolean throwOnInvalid) {
        String text = EpubContent.decodeText(bytes);
        if (text != null) {
            return text;
        }
        if (throwOnInvalid) {
            throw new IllegalArgumentException("Malformed byte sequence");
        }
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}

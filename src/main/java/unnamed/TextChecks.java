package unnamed;

/** Written from its callers: blank/empty checks on text, and whether a stored title needs an English one built. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static boolean isNonEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /** In English mode a title that is blank or written in CJK characters can't be shown as is. */
    public static boolean needsEnglishTitle(String title) {
        return isBlank(title) || CjkText.containsCjk(title);
    }

    /** The text when it is not blank, else null. */
    public static String nonBlankOrNull(String text) {
        return isBlank(text) ? null : text;
    }
}

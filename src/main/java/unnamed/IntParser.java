/*
 * Static wrappers that forward to kotlin.text.StringsKt or String.replace. Several pairs share one
 * body under two names, so callers using either name get the same result. The number helpers
 * return null instead of throwing on bad input.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin.text.StringsKt number parsing and comparison helpers under this name. */
public class IntParser {
    public static Integer toIntOrNull(String text) {
        // StringsKt.toIntOrNull gives null for text that is empty, not numeric or outside the int
        // range.
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(String text, int radix) {
        // Kotlin checks the radix and throws IllegalArgumentException when it falls outside 2 to
        // 36.
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Integer parseOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /**
     * Despite its name, this parses into a Long exactly as toLongOrNull does.
     */
    public static Long parseIntegerOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * Same call as startsWith with the same arguments.
     */
    public static boolean d0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean textEquals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean regionMatches(String first, String second, boolean ignoreCase) {
        // This makes the same whole-string comparison as textEquals.
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static String repeat(CharSequence text, int n) {
        // Kotlin's repeat throws IllegalArgumentException for a negative n and returns an empty
        // string for 0.
        return StringsKt.repeat(text, n);
    }

    public static String replace(String text, String oldValue, String newValue) {
        // The false argument makes the match case-sensitive, and every occurrence of oldValue is
        // replaced.
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    public static String a0(String text, char oldChar, char newChar) {
        return text.replace(oldChar, newChar);
    }

    /** startsWith(prefix), case-sensitive. */
    public static boolean e0(String text, String prefix) {
        return startsWith(text, prefix, false);
    }
}

/*
 * Checks header names and values before use: each throws IllegalArgumentException naming the bad
 * character's code and index, and returns nothing on success.
 */
package unnamed;

/** Header name and value validation, as OkHttp's Headers does it. */
public final class HeaderChecks {
    public static void checkName(String name) {
        // An empty name would pass the loop, so it is rejected here first.
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= '\u007f') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Tab is the only control character allowed, and only in values; names also reject
            // space.
            if (c != '\t' && (c < ' ' || c >= '\u007f')) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }
}

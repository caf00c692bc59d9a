package unnamed;

/** Written from its callers (ContentNotificationHelper's percent coding): a hex digit's value, or -1 for any other char. */
public final class HexUtils {
    private HexUtils() {
    }

    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}

package unnamed;

/** Written from its caller (ContentNotificationHelper.percentEncode): the digits of a "%XX" escape. */
public final class HexChars {
    public static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

    private HexChars() {
    }
}

package unnamed;

/** Written from its caller (Base64Codec): fails the call with an IllegalArgumentException. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

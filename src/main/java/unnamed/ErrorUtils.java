package unnamed;

/** Written from its caller (ThrowableHolder): throws the IllegalArgumentException kotlin's collection helpers throw for a bad count. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}

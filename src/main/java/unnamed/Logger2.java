package unnamed;

/** Stand-in (kotlin's error()): throws IllegalStateException with the message; never returns. */
public final class Logger2 {
    private Logger2() {}

    public static <T> T error(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's require() failing: throws IllegalArgumentException with the message; never returns. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A warning in the log; the caller goes on. */
    public static void log(String message) {
        android.util.Log.w("Knee", message);
    }

    /** The end of input reached inside a value (DataInput's EOFException), thrown unchecked as Kotlin does. */
    public static void fail() {
        Logger2.<RuntimeException>sneakyThrow(new java.io.EOFException());
    }

    /** A failure that is not a RuntimeException, rethrown wrapped in one (androidx.tracing's handleException). */
    public static void propagate(Throwable cause) {
        throw new RuntimeException(cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

/** Failures reported by throwing. */
public final class Logger4 {
    private Logger4() {
    }

    /** A reflective creation that failed: rethrown with the class it was for. */
    public static void logError(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }

    /** A lookup that failed (protobuf's message info factory): rethrown with its cause. */
    public static void error(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** A failure the caller survives: logged with its cause (which may be null). */
    public static void warn(String message, Throwable cause) {
        android.util.Log.w("ReadingNotes", message, cause);
    }
}

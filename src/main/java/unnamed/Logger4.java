package unnamed;

/** Failures reported by throwing. */
public final class Logger4 {
    private Logger4() {
    }

    /** A reflective creation that failed: rethrown with the class it was for. */
    public static void logError(String message, Class type, Throwable cause) {
        throw new RuntimeException(message + type, cause);
    }

    /** A failure the caller survives: logged with its cause (which may be null). */
    public static void warn(String message, Throwable cause) {
        android.util.Log.w("ReadingNotes", message, cause);
    }

    /** The shrinker's throw on a call that has no implementation ("throw null"). */
    public static void log() {
        throw new NullPointerException();
    }

    /** Compose's DrawerState check: prefix, the state, then suffix. */
    public static void log(Object holder, String suffix, String prefix) {
        throw new IllegalStateException(prefix + holder + suffix);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    /** kotlin error("...: '$member'") as kotlin-reflect writes it. */
    public static void raise(Object member, String message) {
        throw new IllegalStateException(message + member + "'");
    }

    /** kotlin error("...$klass"). */
    public static void raiseFor(Object klass, String message) {
        throw new IllegalStateException(message + klass);
    }

    public static void error(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** The app's bilingual failure, thrown unchecked as Kotlin throws it: a LocalizedException in the app's language. */
    public static void showMessage(String zhMessage, String enMessage) {
        Logger4.<RuntimeException>sneakyThrow(new LocalizedException(zhMessage, enMessage));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

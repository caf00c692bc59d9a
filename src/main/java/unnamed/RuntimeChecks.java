package unnamed;

/** Stand-in for Compose's runtimeCheck failure: an internal invariant of the runtime does not hold. */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}

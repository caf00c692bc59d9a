package unnamed;

/** Written from its caller (LazyItemMeasurer): Compose's throwIllegalArgumentException for a failed precondition. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

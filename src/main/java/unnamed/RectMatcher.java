package unnamed;

/** Compose InlineClassHelper: fail(message) throws the state error the caller names. */
public final class RectMatcher {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

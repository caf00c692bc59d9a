package unnamed;

/** Written from its caller (ComposeUiHelpers.mapType/buildClassName): the type mapper's failures, thrown. */
public final class Reporter {
    private Reporter() {
    }

    /** A type the mapper cannot handle: the message followed by the type. */
    public static void k(Object type, String message) {
        throw new UnsupportedOperationException(message + type);
    }

    public static void p(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void q(String first, Object second, String third, Object fourth) {
        throw new IllegalArgumentException(first + second + third + fourth);
    }
}

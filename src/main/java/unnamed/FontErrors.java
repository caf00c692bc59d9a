package unnamed;

/** Written from its caller (CffOpenTypeFont): a font asked for a table its kind doesn't have. */
public final class FontErrors {
    private FontErrors() {
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}

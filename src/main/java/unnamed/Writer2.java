package unnamed;

/** Written from its caller (DispatchLambda case 18): writes a line of text to a sink (an Appendable). */
public final class Writer2 {
    private Writer2() {
    }

    public static void write(Object sink, String text) {
        try {
            ((Appendable) sink).append(text);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}

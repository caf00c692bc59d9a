package unnamed;

/** Written from its caller (ReaderOpenContinuation): the EPUB reader's JavaScript interfaces by name; DEFAULT has none. */
public final class ZoomOption extends java.util.LinkedHashMap<String, Object> {
    public static final ZoomOption DEFAULT = new ZoomOption();
}

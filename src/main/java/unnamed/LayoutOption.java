package unnamed;

/** Written from its caller (ReaderOpenContinuation): a list option of the EPUB reader's configuration (served assets, font declarations); DEFAULT is empty. */
public final class LayoutOption extends java.util.ArrayList<Object> {
    public static final LayoutOption DEFAULT = new LayoutOption();
}

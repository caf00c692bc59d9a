package unnamed;

/** Written from its caller (ReaderOpenContinuation, Readium's EPUB configuration): the ReadiumCSS "rs" properties, none set. */
public final class ViewerState extends CssRsProperties {
    public ViewerState() {
        super(new java.util.LinkedHashMap<>());
    }
}

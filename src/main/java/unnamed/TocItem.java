package unnamed;

/** Written from its caller (LambdaDispatcher case 18): a PDF outline entry: its title, page index and nesting depth (0 top level). */
public final class TocItem {
    public final String title;
    public final int pageIndex;
    public final int depth;

    public TocItem(String title, int pageIndex, int depth) {
        this.title = title;
        this.pageIndex = pageIndex;
        this.depth = depth;
    }
}

package unnamed;

/** Written from its caller (PagerController.layoutInfo; Compose's PagerLayoutInfo): a pager's orientation, page size and spacing (px), and whether it is laid out in reverse. */
public final class PagerLayoutInfo {
    public final Orientation orientation;
    public final int pageSize;
    public final int pageSpacing;
    public final boolean reverseLayout;

    public PagerLayoutInfo(Orientation orientation, int pageSize, int pageSpacing, boolean reverseLayout) {
        this.orientation = orientation;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.reverseLayout = reverseLayout;
    }
}

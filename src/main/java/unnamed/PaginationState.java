package unnamed;

/**
 * Written from its caller (ReflowableFunction; the EPUB navigator's reader state): the resource index shown,
 * whether the reader scrolls instead of paging, and whether that scroll runs horizontally.
 */
public final class PaginationState {
    public final int index;
    public final boolean scroll;
    public final boolean horizontalScroll;

    public PaginationState(int index, boolean scroll, boolean horizontalScroll) {
        this.index = index;
        this.scroll = scroll;
        this.horizontalScroll = horizontalScroll;
    }
}

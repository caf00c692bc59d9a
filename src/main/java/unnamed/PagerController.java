package unnamed;

/**
 * Written from its caller (ComposeLambdaContent.sliderFlingOffset; Compose's PagerState as the pager's
 * snapping reads it): the pager's layout, its density, the current page and how far it is scrolled
 * from that page toward the next (a fraction of a page, -0.5..0.5).
 */
public abstract class PagerController {
    public gi1 density;
    /** Where a scroll delta the pager takes is sent (ScrollableState.dispatchRawDelta). */
    public RawScrollTarget scrollState;

    public abstract PagerLayoutInfo layoutInfo();

    public abstract float currentPageOffsetFraction();

    /** A page's size with the spacing after it, in pixels. */
    public int pageSizePx() {
        PagerLayoutInfo info = layoutInfo();
        return info.pageSize + info.pageSpacing;
    }

    public float offsetFraction() {
        return currentPageOffsetFraction();
    }

    public float pageSizeWithSpacing() {
        return pageSizePx();
    }

    /** Compose's ScrollableState.dispatchRawDelta: scrolls by delta at once and returns what was consumed. */
    public interface RawScrollTarget {
        float dispatchDelta(float delta);
    }
}

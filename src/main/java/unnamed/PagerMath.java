package unnamed;

/** Written from its caller (ComposeLambdaContent.sliderFlingOffset; Compose's pager snapping): the fling's sense and the scrolled offset. */
public final class PagerMath {
    private PagerMath() {
    }

    /** A fling moves forward when its velocity points toward later pages (against it in a reversed layout). */
    public static boolean isForward(PagerController pager, float velocity) {
        return pager.layoutInfo().reverseLayout ? velocity < 0f : velocity > 0f;
    }

    /** How far, in pixels, the pager is scrolled from its current page. */
    public static float currentOffset(PagerController pager) {
        return pager.currentPageOffsetFraction() * pager.pageSizePx();
    }
}

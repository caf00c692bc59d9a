package unnamed;

/**
 * Written from its callers (TaskDispatcher kinds 6 and 7): Compose's ContentInViewNode, a scroll
 * container that brings child rectangles into its viewport. Offsets and sizes are packed as Compose
 * packs them (x or width in the high 32 bits).
 */
public final class ScrollableNode {
    /** The viewport size (IntSize), -1 before the node is placed. */
    public long viewportSize = -1L;
    public final boolean vertical;
    public final BringIntoViewQueue requests = new BringIntoViewQueue();
    public boolean trackFocus;
    public Supplier focusedRect;

    public ScrollableNode(boolean vertical) {
        this.vertical = vertical;
    }

    public RectBox viewportBounds() {
        return new RectBox(0f, 0f, (float) (int) (viewportSize >> 32), (float) (int) viewportSize);
    }

    /** How far the content must scroll (packed Offset) to show rect inside bounds; 0 when it is shown. */
    public long offsetFor(RectBox rect, RectBox bounds, long unused) {
        float dx = distance(rect.left - bounds.left, rect.right - bounds.left, bounds.getWidth());
        float dy = distance(rect.top - bounds.top, rect.bottom - bounds.top, bounds.getHeight());
        return RectBox.pack(vertical ? 0f : dx, vertical ? dy : 0f);
    }

    /** BringIntoViewSpec's default distance: none when fully shown or larger than the container, else the nearer edge. */
    private static float distance(float leading, float trailing, float containerSize) {
        if ((leading >= 0f && trailing <= containerSize) || (leading < 0f && trailing > containerSize)) {
            return 0f;
        }
        return Math.abs(leading) < Math.abs(trailing - containerSize) ? leading : trailing - containerSize;
    }

    public static boolean isRectVisible(ScrollableNode node, RectBox rect, long offset, long unused, int mask) {
        return node.offsetFor(rect, node.viewportBounds(), 0L) == RectBox.pack(0f, 0f);
    }

    /** The delta along the scroll axis that shows the focused rect, or else the innermost request's rect. */
    public static float computeScrollDelta(ScrollableNode node, State unused, long offset) {
        RectBox rect = node.trackFocus && node.focusedRect != null ? (RectBox) node.focusedRect.invoke() : null;
        NodeVector items = node.requests.items;
        if (rect == null && items.size > 0) {
            rect = (RectBox) ((BringIntoViewRequest) items.content[items.size - 1]).rectProvider.invoke();
        }
        if (rect == null) {
            return 0f;
        }
        long delta = node.offsetFor(rect, node.viewportBounds(), 0L);
        return Float.intBitsToFloat((int) (node.vertical ? delta : delta >> 32));
    }
}

package unnamed;

/**
 * Written from its callers (LambdaDispatcher2 case 6; Compose's ScrollingLogic): turns a float along its axis into a
 * packed offset and back, reverses it when the scroll is reversed (as its ScrollAxis), and dispatches it to its
 * scroll scope.
 */
public final class ScrollLogic extends ScrollAxis {
    public final ResourceResponse scrollScope;

    public ScrollLogic(boolean vertical, boolean reverse, ResourceResponse scrollScope) {
        super(vertical, reverse);
        this.scrollScope = scrollScope;
    }

    public float toFloat(long offset) {
        return d(offset);
    }

    public long reverseIfNeeded(long offset) {
        return h(offset);
    }

    /** Scrolls by the offset (source 1: user input) and returns the offset consumed. */
    public long dispatchScroll(ResourceResponse scope, long offset, int source) {
        return toOffset(scope.apply(toFloat(offset)));
    }
}

package unnamed;

/**
 * Written from its callers (LambdaDispatcher2 case 6; Compose's ScrollingLogic): turns a float along its axis into a
 * packed offset and back, reverses it when the scroll is reversed, and dispatches it to its scroll scope.
 */
public final class ScrollLogic {
    public final boolean vertical;
    public final boolean reverse;
    public final ResourceResponse scrollScope;

    public ScrollLogic(boolean vertical, boolean reverse, ResourceResponse scrollScope) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.scrollScope = scrollScope;
    }

    public long toOffset(float value) {
        return vertical ? Float.floatToRawIntBits(value) & 0xffffffffL : (long) Float.floatToRawIntBits(value) << 32;
    }

    public float toFloat(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    public long reverseIfNeeded(long offset) {
        return reverse ? toOffset(-toFloat(offset)) : offset;
    }

    /** Scrolls by the offset (source 1: user input) and returns the offset consumed. */
    public long dispatchScroll(ResourceResponse scope, long offset, int source) {
        return toOffset(scope.apply(toFloat(offset)));
    }
}

package unnamed;

/** Written from its caller (MultiStepLambda kind 11; Compose's ScrollingLogic): scrolls along one axis and says how much was taken. */
public abstract class ScrollAxis {
    public final boolean vertical;

    protected ScrollAxis(boolean vertical) {
        this.vertical = vertical;
    }

    /** The component of a packed offset along this axis. */
    public float toAxis(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    /** Scrolls by delta pixels; returns the pixels consumed. */
    public abstract float scrollBy(float delta);
}

package unnamed;

/** Written from its caller (MultiTask kind 16): a scroll orientation with its current offset. */
public final class OrientationState {
    public final Orientation orientation;
    public float offset;

    public OrientationState(Orientation orientation, float offset) {
        this.orientation = orientation;
        this.offset = offset;
    }
}

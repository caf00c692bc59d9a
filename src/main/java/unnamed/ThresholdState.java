package unnamed;

/** Compose Transition.Segment: the state a transition leaves (a) and the one it enters (c). */
public final class ThresholdState {
    private final Object initialState;
    private final Object targetState;

    public ThresholdState(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    public Object a() {
        return initialState;
    }

    public Object c() {
        return targetState;
    }
}

package unnamed;

/**
 * Compose Transition of a checkbox's ToggleableState (updateTransition): the state it comes from
 * (a) and the state it goes to (d); f() is the segment between them, which picks the animation specs.
 */
public final class ToggleTransition {
    public final TypedState a;
    public final ComposeState d;

    public ToggleTransition(Object initialState) {
        this.a = new TypedState(initialState);
        this.d = new ComposeState(initialState);
    }

    public ThresholdState f() {
        return new ThresholdState(a.o0(), d.getValue());
    }

    /** A new target: the old target becomes the state the transition comes from. */
    void animateTo(Object target) {
        Object old = d.getValue();
        if (!old.equals(target)) {
            a.state.setValue(old);
            d.state.setValue(target);
        }
    }
}

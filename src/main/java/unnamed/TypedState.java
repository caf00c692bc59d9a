package unnamed;

/** The state a ToggleTransition comes from (Transition.currentState); o0 reads it. */
public final class TypedState extends ComposeState {
    public TypedState(Object value) {
        super(value);
    }

    public Object o0() {
        return getValue();
    }
}

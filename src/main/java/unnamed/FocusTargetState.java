package unnamed;

/** Compose FocusStateImpl: the focus state of a focus target (EmptyNode.focusState). */
public enum FocusTargetState {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    /** FocusState.isFocused: the target itself has focus (active or captured). */
    public boolean isFocused() {
        return this == Active || this == Captured;
    }
}

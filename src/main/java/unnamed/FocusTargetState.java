package unnamed;

/** Compose FocusStateImpl: the focus state of a focus target (EmptyNode.focusState). */
public enum FocusTargetState {
    Active,
    ActiveParent,
    Captured,
    Inactive
}

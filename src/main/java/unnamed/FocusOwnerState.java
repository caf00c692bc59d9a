package unnamed;

/** Compose FocusOwner as a host view reports it: activeFocusTarget is the focus target that has the focus, if any. */
public final class FocusOwnerState {
    public EmptyNode activeFocusTarget() {
        return EmptyNode.focused;
    }
}

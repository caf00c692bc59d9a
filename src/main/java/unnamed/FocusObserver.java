package unnamed;

/** Written from its caller (FocusLeaseNode): Compose's FocusEventModifierNode, a node that follows its focus target's state. */
public interface FocusObserver {
}

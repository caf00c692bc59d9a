package unnamed;

/**
 * Written from its callers (ComposeLambda2 kinds 1 and 2, a focusable's focus changes): Compose's
 * FocusState. Active: this node has focus; ActiveParent: a child has it; Captured: it has focus and
 * keeps it; Inactive: neither it nor a child has it.
 */
public enum FocusStatus {
    ACTIVE, ACTIVE_PARENT, CAPTURED, INACTIVE;

    public boolean isFocused() {
        return this == ACTIVE || this == CAPTURED;
    }

    public boolean hasFocus() {
        return this != INACTIVE;
    }

    public boolean isCaptured() {
        return this == CAPTURED;
    }
}

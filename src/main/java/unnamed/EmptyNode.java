package unnamed;

/**
 * Compose FocusTargetNode (the node of Modifier.focusTarget, EmptyAdapter): a place the focus can
 * be. requestFocus makes it the focused target, which the host's key events go to; it loses the
 * focus when it leaves the tree. focusability 0 is Always; the defaults mask is the compiled
 * constructor's.
 */
public final class EmptyNode extends ModifierNode {
    /** The focused target, or null. */
    public static EmptyNode focused;
    public final int focusability;
    public final Object onFocusChange;

    public EmptyNode(int focusability, Object onFocusChange, int defaults) {
        this.kindSet = 0x400; // Compose's NodeKind.FocusTarget
        this.focusability = (defaults & 1) != 0 ? 0 : focusability;
        this.onFocusChange = (defaults & 2) != 0 ? null : onFocusChange;
    }

    public boolean isFocused() {
        return focused == this;
    }

    /** Takes the focus when attached; returns whether this target has it now. */
    public boolean requestFocus() {
        if (!isAttached) return false;
        focused = this;
        if (layoutNode != null && layoutNode.owner instanceof android.view.View) ((android.view.View) layoutNode.owner).requestFocus();
        return true;
    }

    @Override
    public void onDetach() {
        if (focused == this) focused = null;
    }

    /** FocusTargetNode.focusRect: this target's bounds in the root's coordinates (root is the tree's outermost coordinator). */
    public RectBox focusRectIn(CoordinatorBase root) {
        long origin = coordinator.positionInRoot();
        float left = (int) (origin >> 32), top = (int) origin;
        return new RectBox(left, top, left + coordinator.width, top + coordinator.height);
    }

    /** Compose FocusStateImpl of this target: Active when it has the focus, ActiveParent when a target below it does, else Inactive. */
    public FocusTargetState focusState() {
        if (focused == this) return FocusTargetState.Active;
        for (LayoutTreeNode n = focused == null ? null : focused.layoutNode; n != null; n = n.parent) {
            if (n == layoutNode && focused != this) return FocusTargetState.ActiveParent;
        }
        return FocusTargetState.Inactive;
    }
}

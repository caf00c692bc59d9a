package unnamed;

/** Compose Modifier.Node: one node of a layout node's modifier chain, bound to a coordinator. */
public abstract class ModifierNodeBase {
    public int kindSet;
    public CoordinatorBase coordinator;
    public LayoutTreeNode layoutNode;
    public boolean isAttached;

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Asks the owning layout node to measure again (e.g. after the node's inputs changed size). */
    public final void requestRemeasure() {
        if (layoutNode != null) layoutNode.requestRemeasure();
    }

    public final void requestRelayout() {
        if (layoutNode != null) layoutNode.requestRelayout();
    }

    public final void invalidateDraw() {
        if (layoutNode != null && layoutNode.owner != null) layoutNode.owner.invalidateNode(layoutNode);
    }
}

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

    /** Compose Modifier.Node.child: the next node inward in its layout node's chain, or null for the last. */
    public final ModifierNodeBase getChild() {
        if (layoutNode == null) return null;
        java.util.List<ModifierNodeBase> nodes = layoutNode.modifierNodes();
        int index = nodes.indexOf(this);
        return index >= 0 && index + 1 < nodes.size() ? nodes.get(index + 1) : null;
    }

    /** Compose Modifier.Node.aggregateChildKindSet: the kinds of this node, the nodes inward of it and every node below its layout node. */
    public final int getAggregateChildKindSet() {
        if (layoutNode == null) return kindSet;
        java.util.List<ModifierNodeBase> nodes = layoutNode.modifierNodes();
        int kinds = 0;
        for (int i = Math.max(0, nodes.indexOf(this)); i < nodes.size(); i++) kinds |= nodes.get(i).kindSet;
        return kinds | descendantKinds(layoutNode);
    }

    private static int descendantKinds(LayoutTreeNode node) {
        int kinds = 0;
        NodeVector children = node.childrenVector();
        for (int i = 0; i < children.size; i++) {
            LayoutTreeNode child = (LayoutTreeNode) children.content[i];
            for (ModifierNodeBase n : child.modifierNodes()) kinds |= n.kindSet;
            kinds |= descendantKinds(child);
        }
        return kinds;
    }
}

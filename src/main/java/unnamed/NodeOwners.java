package unnamed;

/** requireOwner: the owner of an attached layout node. */
public final class NodeOwners {
    private NodeOwners() {
    }

    public static OwnerView requireOwner(LayoutTreeNode node) {
        if (node.owner == null) throw new IllegalStateException("LayoutNode should be attached to an owner");
        return node.owner;
    }
}

package unnamed;

/** Compose IntrinsicsPolicy: answers intrinsic size queries with the node's current measure policy. */
public final class IntrinsicsHelper {
    public final Object node;

    public IntrinsicsHelper(LayoutTreeNode node) {
        this.node = node;
    }

    public NodeMeasurePolicy currentPolicy() {
        return ((LayoutTreeNode) node).measurePolicy;
    }
}

package unnamed;

/** Compose NodeChain: a layout node's coordinators, from the outermost layout modifier to the inner one. */
public final class NodeChain {
    public final CompositionLayoutNode inner;
    public CoordinatorBase outer;

    public NodeChain(LayoutTreeNode node) {
        this.inner = new CompositionLayoutNode(node);
        this.outer = inner;
    }
}

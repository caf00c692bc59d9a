package unnamed;

/** Written from its caller (SubcomposeDrawer): one draw over a host's layout tree; execute hands its nodes, parents first, to the traverser. */
public final class DrawPass {
    public final ReaderHostBase host;
    public final Traverser traverser;

    public DrawPass(ReaderHostBase host, Traverser traverser) {
        this.host = host;
        this.traverser = traverser;
    }

    public void execute() {
        if (host.backing instanceof HostContext) {
            visit(((HostContext) host.backing).root);
        }
    }

    private void visit(LayoutTreeNode node) {
        traverser.visit(node);
        NodeVector children = node.childrenVector();
        for (int i = 0; i < children.size; i++) {
            visit((LayoutTreeNode) children.content[i]);
        }
    }
}

package unnamed;

/** Written from its caller (SubcomposeDrawer): what a draw pass hands each layout node of the host to. */
public interface Traverser {
    void visit(LayoutTreeNode node);
}

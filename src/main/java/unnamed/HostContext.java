package unnamed;

/** Written from its caller (SubcomposeDrawer): what a drawing host is made over, the root of its layout tree. */
public final class HostContext {
    public final LayoutTreeNode root;

    public HostContext(LayoutTreeNode root) {
        this.root = root;
    }
}

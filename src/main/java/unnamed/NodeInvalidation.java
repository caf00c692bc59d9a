package unnamed;

/** Written from its caller (ComposeLambda2 kind 2): invalidates an attached node for a kind (FocusKeys); it draws and lays out again. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    public static void invalidate(ModifierNodeBase node, ConnectionListener kind) {
        if (node.isAttached) {
            node.invalidateDraw();
            node.requestRelayout();
        }
    }
}

package unnamed;

/** Written from its callers; the shrinker keeps several helpers under this name. getFocusedChild: the focus-tree node a target sits at. */
public final class CharUtil {
    private CharUtil() {
    }

    public static FocusNode getFocusedChild(FocusTarget target) {
        return target.node;
    }

    /** Compose invalidateDraw: the node is drawn again. */
    public static void invalidateDraw(ModifierNodeBase node) {
        node.invalidateDraw();
    }

    /** Compose DelegatableNode.requireLayoutNode: the layout node the node is attached to. */
    public static LayoutTreeNode layoutNodeOf(ModifierNodeBase node) {
        return NodeUtils.requireLayoutNode(node);
    }
}

package unnamed;

/**
 * Compose UiApplier: the composer's NodeApplier over the layout-node tree. Nodes the composer
 * creates (ComposeUiNode.Constructor, sw0.b) are LayoutTreeNodes; they are inserted into and
 * removed from their parent's children here.
 */
public final class LayoutNodeApplier implements NodeApplier {
    @Override
    public void insert(Object parent, int index, Object node) {
        ((LayoutTreeNode) parent).insertAt(index, (LayoutTreeNode) node);
    }

    @Override
    public void remove(Object parent, int index, int count) {
        ((LayoutTreeNode) parent).removeAt(index, count);
    }
}

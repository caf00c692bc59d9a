package unnamed;

/**
 * Compose OnGloballyPositionedNode (SourceElement's node): after a layout pass its callback gets
 * the coordinates of the node's layout (a CoordinatorBase) whenever their place in the window or
 * size changed since the last call.
 */
public final class SourceNode extends ModifierNode {
    public SuspendStep reference;
    private long lastPosition = Long.MIN_VALUE;
    private long lastSize = Long.MIN_VALUE;

    /** Calls the callbacks of the positioned nodes of a tree whose place or size changed. */
    public static void dispatchPositioned(LayoutTreeNode node) {
        for (ModifierNodeBase n : node.modifierNodes()) {
            if (n instanceof SourceNode && n.coordinator != null && n.coordinator.isPlaced) {
                SourceNode source = (SourceNode) n;
                long position = n.coordinator.positionInRoot();
                long size = PackedRange.pack(n.coordinator.width, n.coordinator.height);
                if (position != source.lastPosition || size != source.lastSize) {
                    source.lastPosition = position;
                    source.lastSize = size;
                    if (source.reference != null) source.reference.invoke(n.coordinator);
                }
            }
        }
        for (int i = 0; i < node.children.size; i++) dispatchPositioned((LayoutTreeNode) node.children.content[i]);
    }
}

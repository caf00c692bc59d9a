package unnamed;

/**
 * Written from its caller (TaskDispatcher kind 6): Compose's BringIntoViewResponderNode, which
 * hands a child's rectangle, in its own coordinates, to its scroll container.
 */
public final class ViewRequesterNode {
    public final ScrollableNode container;
    public ej3 coordinates;

    public ViewRequesterNode(ScrollableNode container) {
        this.container = container;
    }

    /** The child's rect (the provider's, else none) moved from the child's coordinates into the node's; null when detached. */
    public static RectBox resolveRect(ViewRequesterNode node, ej3 child, RectSource boundsProvider) {
        RectBox local = boundsProvider.getRect();
        if (local == null || node.coordinates == null) {
            return null;
        }
        long childOrigin = child.z(RectBox.pack(0f, 0f));
        long nodeOrigin = node.coordinates.z(RectBox.pack(0f, 0f));
        float dx = Float.intBitsToFloat((int) (childOrigin >> 32)) - Float.intBitsToFloat((int) (nodeOrigin >> 32));
        float dy = Float.intBitsToFloat((int) childOrigin) - Float.intBitsToFloat((int) nodeOrigin);
        return local.translate(RectBox.pack(dx, dy));
    }
}

package unnamed;

/**
 * Written from its caller (ComposeLambda's lazy layout, kind 0; Compose's
 * TraversablePrefetchStateModifierElement): marks the layout's node with its prefetch state, so
 * nested lazy layouts can find it by the traverse key.
 */
public final class PrefetchStateElement extends ModifierNodeElement<PrefetchStateElement.Node> {
    public final RobolectricSource prefetchState;

    public PrefetchStateElement(RobolectricSource prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public Node create() {
        return new Node(prefetchState);
    }

    @Override
    public void update(Node node) {
        node.prefetchState = prefetchState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefetchStateElement && ((PrefetchStateElement) other).prefetchState == prefetchState;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(prefetchState);
    }

    public static final class Node extends ModifierNode implements TraversableNode {
        public RobolectricSource prefetchState;

        Node(RobolectricSource prefetchState) {
            this.prefetchState = prefetchState;
        }

        @Override
        public Object getTraverseKey() {
            return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
        }
    }
}

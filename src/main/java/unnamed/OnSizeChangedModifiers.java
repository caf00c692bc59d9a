/*
 * Adds a size-change callback to a modifier chain. onSizeChanged appends an Element, which creates
 * a Node holding the callback or updates an existing one, and the Node passes on a remeasured size
 * only when it differs from the last one passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Compose Modifier.onSizeChanged: the callback gets the node's size (IntSize packed, width high) each time it changes. */
public final class OnSizeChangedModifiers {
    private OnSizeChangedModifiers() {
    }

    public static Modifier2 onSizeChanged(Object modifier, Function1 onSizeChanged) {
        return NodeLayout.modifier(modifier).then(new Element(onSizeChanged));
    }

    static final class Node extends ModifierNodeBase implements RemeasureListener {
        Function1 onSizeChanged;
        /**
         * The last size passed on; it starts at Long.MIN_VALUE so the first remeasure counts as a
         * change.
         */
        private long previous = Long.MIN_VALUE;

        @Override
        public void onRemeasured(long size) {
            if (size != previous) {
                previous = size;
                onSizeChanged.invoke(size);
            }
        }
    }

    static final class Element extends ModifierNodeElement<Node> {
        final Function1 onSizeChanged;

        Element(Function1 onSizeChanged) {
            this.onSizeChanged = onSizeChanged;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.onSizeChanged = onSizeChanged;
            return node;
        }

        @Override
        public void update(Node node) {
            // Swaps the callback into the existing node without resetting previous, so a new
            // callback is not told of an unchanged size.
            node.onSizeChanged = onSizeChanged;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is by callback identity, and hashCode uses identityHashCode to match.
            return other instanceof Element && ((Element) other).onSizeChanged == onSizeChanged;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onSizeChanged);
        }
    }
}

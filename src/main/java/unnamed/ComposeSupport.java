/*
 * rememberLambda forwards to LambdaFactory.M. modifierOf appends a SizeChanged element; create and
 * update copy the element's callback onto a Node, and that Node calls it from onRemeasured only
 * when the packed size differs from the last one reported.
 */
package unnamed;

/** Stand-in: Compose's rememberComposableLambda under the name its callers use; see LambdaFactory. */
public final class ComposeSupport {
    public static vu0 rememberLambda(int key, Object block, ComposerHandle composer) {
        return LambdaFactory.M(key, block, composer);
    }

    /** Modifier.onSizeChanged on the given modifier: onSize gets the packed size (width high, height low) after each measure that changed it. */
    public static Modifier2 modifierOf(Modifier2 modifier, kotlin.jvm.functions.Function1 onSize) {
        return modifier.then(new SizeChanged(onSize));
    }

    static final class SizeChanged extends ModifierNodeElement<SizeChanged.Node> {
        final kotlin.jvm.functions.Function1 onSize;

        SizeChanged(kotlin.jvm.functions.Function1 onSize) {
            this.onSize = onSize;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.onSize = onSize;
            return node;
        }

        @Override
        public void update(Node node) {
            node.onSize = onSize;
        }

        @Override
        public boolean equals(Object other) {
            // Equality by callback identity means an element with the same callback instance
            // counts as unchanged; hashCode uses the identity hash to match.
            return other instanceof SizeChanged && ((SizeChanged) other).onSize == onSize;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(onSize);
        }

        static final class Node extends ModifierNode implements RemeasureListener {
            kotlin.jvm.functions.Function1 onSize;
            /**
             * Starting at Long.MIN_VALUE makes the first remeasure report, unless a size packs to
             * exactly that value.
             */
            private long lastSize = Long.MIN_VALUE;

            @Override
            public void onRemeasured(long size) {
                if (size != lastSize) {
                    lastSize = size;
                    onSize.invoke(size);
                }
            }
        }
    }
}

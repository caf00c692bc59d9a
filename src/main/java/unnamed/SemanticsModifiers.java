/*
 * Builds a semantics modifier element and appends it to the given modifier's chain. The element
 * creates a node, or updates a reused one, by copying its flag and property block into it, and the
 * node later writes those properties into a SemanticsReceiver. Two elements are equal only when
 * the flag matches and the block is the very same function object, so passing a fresh lambda each
 * time counts as a change.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compose Modifier.semantics: adds the properties the block sets on the node's SemanticsReceiver;
 * with mergeDescendants the node takes its descendants' text, as a clickable does.
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier2 semantics(Object modifier, boolean mergeDescendants, Function1 properties) {
        return NodeLayout.modifier(modifier).then(new Element(mergeDescendants, properties));
    }

    public static Modifier2 semantics(Object modifier, Function1 properties) {
        // This overload never merges descendants.
        return semantics(modifier, false, properties);
    }

    static final class Node extends ModifierNodeBase implements ProvidesSemantics {
        boolean mergeDescendants;
        Function1 properties;

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            // The flag is put before the block runs, so a block that also puts MERGE_DESCENDANTS
            // overwrites it in the map.
            if (mergeDescendants) receiver.put(SemanticsReceiver.MERGE_DESCENDANTS, Boolean.TRUE);
            properties.invoke(receiver);
        }
    }

    static class Element extends ModifierNodeElement<Node> {
        final boolean mergeDescendants;
        final Function1 properties;

        Element(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public Node create() {
            Node node = new Node();
            // create goes through update so that new and reused nodes get their fields the same
            // way.
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            node.mergeDescendants = mergeDescendants;
            node.properties = properties;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).mergeDescendants == mergeDescendants && ((Element) other).properties == properties;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(mergeDescendants) * 31 + System.identityHashCode(properties);
        }
    }
}

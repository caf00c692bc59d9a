package unnamed;

import java.util.Objects;

/**
 * Compose BoxChildDataElement (obfuscated name): Modifier.align of a Box child. Its node gives the
 * child the alignment as parent data (a ParentDataNode), which BoxPolicy places the child by.
 */
public final class t90 extends ModifierNodeElement<t90.Node> {
    public final s60 alignment;

    public t90(s60 alignment) {
        this.alignment = alignment;
    }

    @Override
    public Node create() {
        return new Node(alignment);
    }

    @Override
    public void update(Node node) {
        node.alignment = alignment;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t90 && Objects.equals(((t90) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment);
    }

    public static final class Node extends ModifierNodeBase implements ParentDataNode {
        s60 alignment;

        Node(s60 alignment) {
            this.alignment = alignment;
        }

        @Override
        public Object modifyParentData(Object parentData) {
            return alignment;
        }
    }
}

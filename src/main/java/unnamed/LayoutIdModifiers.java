/*
 * Attaches an id of any type to a layout child and reads it back. layoutId chains an Element onto
 * the modifier; the Element creates or updates a Node holding the id. The Node reports itself as
 * the child's parent data, so getLayoutId finds the id by checking for a Node there.
 */
package unnamed;

/** Compose Modifier.layoutId(id) and Measurable.layoutId: a tag the parent's measure policy finds a child by. */
public final class LayoutIdModifiers {
    private LayoutIdModifiers() {
    }

    public static Modifier2 layoutId(Object modifier, Object id) {
        return NodeLayout.modifier(modifier).then(new Element(id));
    }

    /** The child's layout id, or null when it has none. */
    public static Object getLayoutId(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof Node ? ((Node) data).layoutId : null;
    }

    static final class Node extends ModifierNodeBase implements ParentDataNode {
        Object layoutId;

        @Override
        public Object modifyParentData(Object parentData) {
            // Returns itself and drops the incoming value, so when several parent-data nodes are
            // folded, an outer layoutId replaces whatever the inner ones built.
            return this;
        }
    }

    static final class Element extends ModifierNodeElement<Node> {
        final Object layoutId;

        Element(Object layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public Node create() {
            Node node = new Node();
            node.layoutId = layoutId;
            return node;
        }

        @Override
        public void update(Node node) {
            node.layoutId = layoutId;
        }

        @Override
        public boolean equals(Object other) {
            // Equal ids let the layout node keep the existing Node without calling update.
            return other instanceof Element && java.util.Objects.equals(((Element) other).layoutId, layoutId);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(layoutId);
        }
    }
}

package unnamed;

/**
 * Compose LayoutWeightElement (RowScope/ColumnScope.weight): the child's weight in the space a row
 * or column has left after its unweighted children; fill makes it take all of its share.
 */
public final class SpacerWeight extends ModifierNodeElement<SpacerWeight.Node> {
    public final float weight;
    public final boolean fill;

    public SpacerWeight(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /** The weight a child's modifiers give it, or null. */
    public static Data dataOf(Measurable measurable) {
        Object data = measurable.getParentData();
        return data instanceof Data ? (Data) data : null;
    }

    /** Compose RowColumnParentData (weight and fill). */
    public static final class Data {
        public float weight;
        public boolean fill = true;
    }

    public static final class Node extends ModifierNodeBase implements ParentDataNode {
        float weight;
        boolean fill;

        @Override
        public Object modifyParentData(Object parentData) {
            Data data = parentData instanceof Data ? (Data) parentData : new Data();
            data.weight = weight;
            data.fill = fill;
            return data;
        }
    }

    @Override
    public Node create() {
        Node node = new Node();
        update(node);
        return node;
    }

    @Override
    public void update(Node node) {
        node.weight = weight;
        node.fill = fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacerWeight && ((SpacerWeight) other).weight == weight && ((SpacerWeight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}

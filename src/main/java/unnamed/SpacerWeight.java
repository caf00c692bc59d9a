package unnamed;

import java.util.Objects;

/**
 * Compose LayoutWeightElement (RowScope/ColumnScope.weight): the child takes a share of the space
 * its Row or Column has left after the unweighted children, in proportion to its weight; with fill
 * it takes all of its share, else at most that. Its node gives the child's layout node this element
 * as parent data, which RowColumnPolicy reads.
 */
public final class SpacerWeight extends ModifierNodeElement<SpacerWeight.Node> {
    public final float weight;
    public final boolean fill;

    public SpacerWeight(float weight, boolean fill) {
        if (!(weight > 0f)) throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(Node node) {
        node.element = this;
        node.onAttach();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacerWeight && ((SpacerWeight) other).weight == weight && ((SpacerWeight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Objects.hash(weight, fill);
    }

    public static final class Node extends ModifierNodeBase {
        SpacerWeight element;

        @Override
        public void onAttach() {
            if (layoutNode != null) {
                layoutNode.parentData = element;
                requestRemeasure();
            }
        }

        @Override
        public void onDetach() {
            if (layoutNode != null && layoutNode.parentData == element) layoutNode.parentData = null;
        }
    }
}

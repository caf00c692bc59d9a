/*
 * Measures the content with both minimums dropped to 0, so the content picks its own size up to
 * the incoming maximum. The node then takes that size clamped into the incoming constraints and
 * places the content at the offset the alignment computes. Element creates the node, and on update
 * it swaps the alignment and requests a relayout.
 */
package unnamed;

/**
 * Compose WrapContentNode (wrapContentSize): measures the content without the incoming minimum
 * size, takes at least that minimum itself, and places the content in it by the alignment.
 */
public final class WrapContentNode extends ModifierNodeBase implements LayoutModifierNode {
    s60 alignment;

    WrapContentNode(s60 alignment) {
        this.alignment = alignment;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // For example, with 100..300 on each axis, a content wanting 40x60 measures 40x60 while
        // the node takes 100x100.
        RunMetrics placeable = measurable.measure(Constraints.of(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints)));
        int width = ConstraintMath.constrainWidth(placeable.width, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height, constraints);
        long size = PackedRange.pack(placeable.width, placeable.height);
        long space = PackedRange.pack(width, height);
        long offset = alignment.align(size, space, scope.getLayoutDirection());
        return scope.layout(width, height, null, placer -> {
            // The packed offset holds x in the high 32 bits and y in the low 32.
            LayoutPlacer.place((LayoutPlacer) placer, placeable, (int) (offset >> 32), (int) offset);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Modifier element of a wrap-content node. */
    public static final class Element extends ModifierNodeElement<WrapContentNode> {
        final s60 alignment;

        public Element(s60 alignment) {
            this.alignment = alignment;
        }

        @Override
        public WrapContentNode create() {
            return new WrapContentNode(alignment);
        }

        @Override
        public void update(WrapContentNode node) {
            node.alignment = alignment;
            // The new alignment changes only the placement offset, and the relayout makes measure
            // rerun and place the content again.
            node.requestRelayout();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }
}

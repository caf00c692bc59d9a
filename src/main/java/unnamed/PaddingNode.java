/*
 * Lays out one child inside dp padding turned into pixels. The child is measured with the incoming
 * constraints offset by minus the horizontal and vertical padding sums. This node then takes the
 * child's size plus that padding, passed back through the incoming constraints, and places the
 * child at the left and top inset. Element builds the node and later hands it a new padding, which
 * replaces the node's mutable padding field and asks for a remeasure.
 */
package unnamed;

/**
 * Compose PaddingNode (padding, padding(PaddingValues)): measures the content in the constraints
 * less the padding and places it inset; start and end follow the layout direction.
 */
public final class PaddingNode extends ModifierNodeBase implements LayoutModifierNode {
    ComposeModifier padding;

    PaddingNode(ComposeModifier padding) {
        this.padding = padding;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        LayoutDirection direction = scope.getLayoutDirection();
        float d = scope.getDensity();
        // Each side is rounded to whole pixels on its own: at density 2, 4.25dp on the left gives
        // 8.5, which rounds to 9.
        int left = Math.round(padding.calculateLeftPadding(direction) * d);
        int right = Math.round(padding.calculateRightPadding(direction) * d);
        int top = Math.round(padding.calculateTopPadding() * d);
        int bottom = Math.round(padding.calculateBottomPadding() * d);
        int horizontal = left + right;
        int vertical = top + bottom;
        RunMetrics placeable = measurable.measure(ConstraintMath.offset(-horizontal, -vertical, constraints));
        // The padding is added back before constraining, so the node's size covers both the child
        // and its inset.
        int width = ConstraintMath.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + vertical, constraints);
        return scope.layout(width, height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, left, top);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Modifier element of a padding node. */
    public static final class Element extends ModifierNodeElement<PaddingNode> {
        final ComposeModifier padding;

        public Element(ComposeModifier padding) {
            this.padding = padding;
        }

        @Override
        public PaddingNode create() {
            return new PaddingNode(padding);
        }

        @Override
        public void update(PaddingNode node) {
            node.padding = padding;
            // Without this the node would keep its old measurement after its padding changes.
            node.requestRemeasure();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).padding.equals(padding);
        }

        @Override
        public int hashCode() {
            return padding.hashCode();
        }
    }
}

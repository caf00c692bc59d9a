/*
 * Builds and updates a layout node that pins the child's width and/or height to a fraction of the
 * incoming maximum. create makes a FillNode and copies the element's three settings into it
 * through update, and update also asks for a remeasure. equals and hashCode compare those three
 * settings.
 */
package unnamed;

/**
 * Compose FillElement (fillMaxWidth, fillMaxHeight, fillMaxSize): fills the given fraction of the
 * incoming maximum width and/or height where that maximum is bounded.
 */
public final class z72 extends ModifierNodeElement<z72.FillNode> {
    /** Modifier.fillMaxSize(). */
    public static final z72 MAX_SIZE = new z72(true, true, 1.0f);

    final boolean width;
    final boolean height;
    final float fraction;

    public z72(boolean width, boolean height, float fraction) {
        this.width = width;
        this.height = height;
        this.fraction = fraction;
    }

    public static final class FillNode extends ModifierNodeBase implements LayoutModifierNode {
        boolean width, height;
        float fraction;

        @Override
        public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            int minW = Constraints.minWidth(constraints), maxW = Constraints.maxWidth(constraints);
            int minH = Constraints.minHeight(constraints), maxH = Constraints.maxHeight(constraints);
            if (width && Constraints.hasBoundedWidth(constraints)) {
                // The rounded target is clamped to the incoming range, with minW winning last:
                // maxW 1000 at fraction 0.5 gives 500, but a minW of 600 turns that into 600. An
                // unbounded width is left as it came.
                minW = maxW = Math.max(minW, Math.min(maxW, Math.round(maxW * fraction)));
            }
            if (height && Constraints.hasBoundedHeight(constraints)) {
                minH = maxH = Math.max(minH, Math.min(maxH, Math.round(maxH * fraction)));
            }
            // The child is measured under the narrowed constraints, and the layout takes the
            // child's own size. The child is then placed at the origin.
            RunMetrics placeable = measurable.measure(Constraints.of(minW, maxW, minH, maxH));
            return scope.layout(placeable.width, placeable.height, null, placer -> {
                LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    @Override
    public FillNode create() {
        FillNode node = new FillNode();
        // The new node gets its settings through update, so it also has a remeasure requested.
        update(node);
        return node;
    }

    @Override
    public void update(FillNode node) {
        node.width = width;
        node.height = height;
        node.fraction = fraction;
        node.requestRemeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z72 && ((z72) other).width == width && ((z72) other).height == height && ((z72) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return (width ? 1 : 0) + (height ? 2 : 0) + Float.hashCode(fraction) * 31;
    }
}

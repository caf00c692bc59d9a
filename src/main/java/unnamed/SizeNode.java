/*
 * Narrows the incoming layout constraints to optional dp bounds and lays out its one child at that
 * child's measured size. Element builds a SizeNode with the four bounds, and on a later update
 * copies new bounds into the existing node and asks for a remeasure. measure converts each set
 * bound to pixels, clamped into the incoming range, so the child never gets looser constraints
 * than this node received.
 */
package unnamed;

/**
 * Compose SizeNode (size, width, height, heightIn, widthIn ...): narrows the incoming constraints
 * to the given bounds in dp (NaN leaves a bound as it comes), always within the incoming ones.
 */
public final class SizeNode extends ModifierNodeBase implements LayoutModifierNode {
    float minWidth, maxWidth, minHeight, maxHeight;

    SizeNode(float minWidth, float maxWidth, float minHeight, float maxHeight) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
    }

    /**
     * Called only for bounds that are not NaN. The result is rounded and then clamped to [lo, hi]
     * of the incoming axis.
     */
    private static int px(float dp, float density, int lo, int hi) {
        return Math.max(lo, Math.min(hi, Math.round(dp * density)));
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        float d = scope.getDensity();
        int minW = Constraints.minWidth(constraints), maxW = Constraints.maxWidth(constraints);
        int minH = Constraints.minHeight(constraints), maxH = Constraints.maxHeight(constraints);
        int loW = minW, hiW = maxW, loH = minH, hiH = maxH;
        // Max bounds are applied before min bounds, so a min larger than the max wins. For
        // example, with incoming width 0..1000, density 2, maxWidth 300 and minWidth 400, hiW
        // becomes 600, then loW becomes 800 and hiW is raised to 800.
        if (!Float.isNaN(maxWidth)) {
            hiW = px(maxWidth, d, minW, maxW);
            loW = Math.min(loW, hiW);
        }
        if (!Float.isNaN(minWidth)) {
            loW = px(minWidth, d, minW, maxW);
            hiW = Math.max(hiW, loW);
        }
        if (!Float.isNaN(maxHeight)) {
            hiH = px(maxHeight, d, minH, maxH);
            loH = Math.min(loH, hiH);
        }
        if (!Float.isNaN(minHeight)) {
            loH = px(minHeight, d, minH, maxH);
            hiH = Math.max(hiH, loH);
        }
        RunMetrics placeable = measurable.measure(Constraints.of(loW, hiW, loH, hiH));
        // The node takes the child's size and places it at the top-left corner.
        return scope.layout(placeable.width, placeable.height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Modifier element of a size node. */
    public static final class Element extends ModifierNodeElement<SizeNode> {
        final float minWidth, maxWidth, minHeight, maxHeight;

        public Element(float minWidth, float maxWidth, float minHeight, float maxHeight) {
            this.minWidth = minWidth;
            this.maxWidth = maxWidth;
            this.minHeight = minHeight;
            this.maxHeight = maxHeight;
        }

        @Override
        public SizeNode create() {
            return new SizeNode(minWidth, maxWidth, minHeight, maxHeight);
        }

        @Override
        public void update(SizeNode node) {
            node.minWidth = minWidth;
            node.maxWidth = maxWidth;
            node.minHeight = minHeight;
            node.maxHeight = maxHeight;
            // Without this call, the node would keep its old measurement until some other change
            // triggered a remeasure.
            node.requestRemeasure();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Element)) return false;
            Element o = (Element) other;
            // Float.compare counts NaN as equal to NaN, so two elements with the same bounds left
            // unset are equal.
            return Float.compare(o.minWidth, minWidth) == 0 && Float.compare(o.maxWidth, maxWidth) == 0
                    && Float.compare(o.minHeight, minHeight) == 0 && Float.compare(o.maxHeight, maxHeight) == 0;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(minWidth) * 31 + Float.hashCode(maxHeight);
        }
    }
}

/*
 * Lays content out at a fixed ratio. aspectRatio checks the ratio and chains an Element, which
 * creates the node, or on update stores the new ratio and asks for a remeasure. measure first
 * looks for a size within the constraints, then for one that ignores them, and places the child at
 * the origin.
 */
package unnamed;

/**
 * Compose Modifier.aspectRatio (AspectRatioNode): the content gets a size of the given width to
 * height ratio, the largest the constraints allow (max width first, then max height, then the
 * minimums), and is measured at exactly that size.
 */
public final class AspectRatioNode extends ModifierNodeBase implements LayoutModifierNode {
    float ratio;

    AspectRatioNode(float ratio) {
        this.ratio = ratio;
    }

    public static em4 aspectRatio(Object modifier, float ratio) {
        // Written as !(ratio > 0) so that NaN is rejected too.
        if (!(ratio > 0f)) throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        return (em4) NodeLayout.modifier(modifier).then(new Element(ratio));
    }

    /** Packed width and height (width in the high half), or -1 when none fits. */
    private long size(long c, boolean strict) {
        int maxW = Constraints.maxWidth(c), maxH = Constraints.maxHeight(c);
        int minW = Constraints.minWidth(c), minH = Constraints.minHeight(c);
        // Candidates are tried in this order. For ratio 2 and a maximum of 300x100, the first is
        // 300x150, which is too tall when strict, and the second is 200x100, which fits.
        int[][] tries = {
                maxW == Constraints.INFINITY ? null : new int[]{maxW, Math.round(maxW / ratio)},
                maxH == Constraints.INFINITY ? null : new int[]{Math.round(maxH * ratio), maxH},
                new int[]{minW, Math.round(minW / ratio)},
                new int[]{Math.round(minH * ratio), minH}};
        for (int[] t : tries) {
            // An unbounded maximum gives no candidate, and a side that rounds to zero is skipped.
            if (t == null || t[0] <= 0 || t[1] <= 0) continue;
            if (!strict || (t[0] >= minW && t[0] <= maxW && t[1] >= minH && t[1] <= maxH)) {
                // Both halves are positive here, so -1 can never be confused with a real size.
                return ((long) t[0] << 32) | t[1];
            }
        }
        return -1L;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        long size = size(constraints, true);
        // When nothing fits, the first positive candidate is used even though it breaks the
        // constraints.
        if (size == -1L) size = size(constraints, false);
        long childConstraints = constraints;
        // With no candidate at all, such as unbounded maximums and zero minimums, the child gets
        // the incoming constraints unchanged.
        if (size != -1L) {
            int w = (int) (size >> 32), h = (int) size;
            childConstraints = Constraints.of(w, w, h, h);
        }
        RunMetrics placeable = measurable.measure(childConstraints);
        return scope.layout(placeable.width, placeable.height, null, placer -> {
            LayoutPlacer.place((LayoutPlacer) placer, placeable, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    static final class Element extends ModifierNodeElement<AspectRatioNode> {
        final float ratio;

        Element(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public AspectRatioNode create() {
            return new AspectRatioNode(ratio);
        }

        @Override
        public void update(AspectRatioNode node) {
            node.ratio = ratio;
            node.requestRemeasure();
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode both depend only on ratio, which keeps the two consistent.
            return other instanceof Element && ((Element) other).ratio == ratio;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(ratio);
        }
    }
}

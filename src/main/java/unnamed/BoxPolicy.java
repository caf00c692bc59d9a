/*
 * Measures a Box's children and places them in it. Each child is measured once, and the box takes
 * the largest child size clamped to the incoming constraints. The placement block then puts every
 * child at the offset its alignment gives inside the box.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Compose BoxMeasurePolicy: the children on top of each other, the box as large as the largest
 * (and at least its minimum), each placed by its own alignment (Modifier.align, t90) or the box's; propagateMinConstraints passes the
 * box's minimum size on to the children.
 */
public final class BoxPolicy implements yg4 {
    public final s60 alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(s60 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public zg4 b(ah4 scope, List measurables, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        // Without propagation the children's minimums are dropped while the box's maximums are
        // kept, so a child may come out smaller than the box's minimum.
        long child = propagateMinConstraints ? constraints : Constraints.of(0, maxWidth, 0, maxHeight);
        int n = measurables.size();
        RunMetrics[] placeables = new RunMetrics[n];
        s60[] alignments = new s60[n];
        // Starting from the minimum size means the box is never smaller than its minimum, even
        // with no children. With minimum 0, children of 50 by 40 and 120 by 30 give a 120 by 40
        // box.
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        for (int i = 0; i < n; i++) {
            Object parentData = ((Measurable) measurables.get(i)).getParentData();
            alignments[i] = parentData instanceof s60 ? (s60) parentData : alignment;
            placeables[i] = ((Measurable) measurables.get(i)).measure(child);
            width = Math.max(width, placeables[i].width);
            height = Math.max(height, placeables[i].height);
        }
        int boxWidth = ConstraintMath.constrainWidth(width, constraints);
        int boxHeight = ConstraintMath.constrainHeight(height, constraints);
        return scope.z0(boxWidth, boxHeight, null, placer -> {
            for (int i = 0; i < n; i++) {
                RunMetrics p = placeables[i];
                // The offset is packed with x in the high 32 bits and y in the low 32, which the
                // two casts below take apart; a child with no alignment is placed at (0, 0).
                long offset = alignments[i] == null ? 0L
                        : alignments[i].align(PackedRange.pack(p.width, p.height), PackedRange.pack(boxWidth, boxHeight), scope.getLayoutDirection());
                LayoutPlacer.place((LayoutPlacer) placer, p, (int) (offset >> 32), (int) offset);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && Objects.equals(((BoxPolicy) other).alignment, alignment)
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(alignment) * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}

package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Compose's RowColumnMeasurePolicy: measures the children one after the other along the main
 * axis (vertical for a column, horizontal for a row), places them where the arrangement puts them
 * (a SpacedArrangement; packed at the start without one) and where the cross-axis alignment puts
 * them (a q60 across a column, an r60 across a row; the start without one). Children with a
 * weight (SpacerWeight) share the space the others leave.
 */
public abstract class RowColumnPolicy implements NodeMeasurePolicy {
    public final Object arrangement;
    public final Object alignment;
    private final boolean vertical;

    protected RowColumnPolicy(Object arrangement, Object alignment, boolean vertical) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.vertical = vertical;
    }

    @Override
    public LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
        int n = measurables.size();
        int mainMax = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int crossMax = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        RunMetrics[] placeables = new RunMetrics[n];
        int[] sizes = new int[n];
        int gap = arrangement instanceof SpacedArrangement ? Math.round(((SpacedArrangement) arrangement).getSpacing() * scope.getDensity()) : 0;
        // Weighted children (SpacerWeight parent data) share what the others and the gaps leave,
        // so they are measured after them; under an unbounded main axis they measure as the others.
        SpacerWeight[] weights = new SpacerWeight[n];
        float totalWeight = 0f;
        for (int i = 0; i < n; i++) {
            Object parentData = ((Measurable) measurables.get(i)).getParentData();
            if (parentData instanceof SpacerWeight && mainMax != Constraints.INFINITY) {
                weights[i] = (SpacerWeight) parentData;
                totalWeight += weights[i].weight;
            }
        }
        int used = n > 1 ? gap * (n - 1) : 0;
        int cross = 0;
        for (int pass = 0; pass < 2; pass++) {
            int remaining = Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                if ((weights[i] != null) != (pass == 1)) continue;
                int min = 0;
                int max = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - used);
                if (weights[i] != null) {
                    max = Math.round(remaining * weights[i].weight / totalWeight);
                    min = weights[i].fill ? max : 0;
                }
                long child = vertical ? Constraints.of(0, crossMax, min, max) : Constraints.of(min, max, 0, crossMax);
                placeables[i] = ((Measurable) measurables.get(i)).measure(child);
                sizes[i] = vertical ? placeables[i].height : placeables[i].width;
                used += sizes[i];
                cross = Math.max(cross, vertical ? placeables[i].width : placeables[i].height);
            }
        }
        int mainSize = vertical ? ConstraintMath.constrainHeight(used, constraints) : ConstraintMath.constrainWidth(used, constraints);
        int crossSize = vertical ? ConstraintMath.constrainWidth(cross, constraints) : ConstraintMath.constrainHeight(cross, constraints);
        int[] positions = new int[n];
        if (arrangement instanceof SpacedArrangement) {
            ((SpacedArrangement) arrangement).arrange((gi1) scope, mainSize, sizes, positions);
        } else {
            for (int i = 1; i < n; i++) positions[i] = positions[i - 1] + sizes[i - 1];
        }
        int width = vertical ? crossSize : mainSize;
        int height = vertical ? mainSize : crossSize;
        return scope.layout(width, height, null, placer -> {
            for (int i = 0; i < n; i++) {
                int crossPosition = 0;
                if (vertical && alignment instanceof q60) {
                    crossPosition = ((q60) alignment).align(placeables[i].width, crossSize, scope.getLayoutDirection());
                } else if (!vertical && alignment instanceof r60) {
                    crossPosition = ((r60) alignment).align(placeables[i].height, crossSize);
                }
                LayoutPlacer.place((LayoutPlacer) placer, placeables[i], vertical ? crossPosition : positions[i], vertical ? positions[i] : crossPosition);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(((RowColumnPolicy) other).arrangement, arrangement)
                && Objects.equals(((RowColumnPolicy) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), arrangement, alignment);
    }
}

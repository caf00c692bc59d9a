package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Compose's RowColumnMeasurePolicy: measures the children one after the other along the main
 * axis (vertical for a column, horizontal for a row), places them where the arrangement puts them
 * (a SpacedArrangement; packed at the start without one) and where the cross-axis alignment puts
 * them (a q60 across a column, an r60 across a row; the start without one). It is also the scope its
 * content gets (RowScope/ColumnScope, the tree's PathTransform): transform is Modifier.weight.
 */
public abstract class RowColumnPolicy implements NodeMeasurePolicy, PathTransform {
    public final Object arrangement;
    public final Object alignment;
    private final boolean vertical;

    protected RowColumnPolicy(Object arrangement, Object alignment, boolean vertical) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.vertical = vertical;
    }

    @Override
    public Modifier2 transform(Modifier2 modifier, float weight) {
        return modifier.then(new SpacerWeight(weight, true));
    }

    @Override
    public LayoutResult measure(MeasureScope scope, List measurables, long constraints) {
        int n = measurables.size();
        int mainMax = vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int crossMax = vertical ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        RunMetrics[] placeables = new RunMetrics[n];
        int[] sizes = new int[n];
        int gap = arrangement instanceof SpacedArrangement ? Math.round(((SpacedArrangement) arrangement).getSpacing() * scope.getDensity()) : 0;
        int used = gap * Math.max(0, n - 1);
        int cross = 0;
        float totalWeight = 0f;
        // Children without a weight (all of them when the main axis is unbounded) are measured first.
        for (int i = 0; i < n; i++) {
            SpacerWeight.Data data = SpacerWeight.dataOf((Measurable) measurables.get(i));
            if (data != null && mainMax != Constraints.INFINITY) {
                totalWeight += data.weight;
                continue;
            }
            int left = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - used);
            long child = vertical ? Constraints.of(0, crossMax, 0, left) : Constraints.of(0, left, 0, crossMax);
            placeables[i] = ((Measurable) measurables.get(i)).measure(child);
            sizes[i] = vertical ? placeables[i].height : placeables[i].width;
            used += sizes[i];
            cross = Math.max(cross, vertical ? placeables[i].width : placeables[i].height);
        }
        // The weighted ones share what is left by their weights; fill makes them take all of their share.
        if (totalWeight > 0f) {
            int remaining = Math.max(0, mainMax - used);
            float weightSoFar = 0f;
            int given = 0;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) continue;
                SpacerWeight.Data data = SpacerWeight.dataOf((Measurable) measurables.get(i));
                weightSoFar += data.weight;
                int share = Math.round(remaining * weightSoFar / totalWeight) - given;
                given += share;
                int min = data.fill ? share : 0;
                long child = vertical ? Constraints.of(0, crossMax, min, share) : Constraints.of(min, share, 0, crossMax);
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

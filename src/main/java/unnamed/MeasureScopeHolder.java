package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its caller (LazyItemMeasurer): Compose's LazyLayoutMeasureScope; measure composes the item at an
 * index into its own slot (keyed by the item's key) and measures what it emitted with the given constraints.
 */
public final class MeasureScopeHolder {
    public final SubcomposeScope scope;
    public final ItemProvider itemProvider;

    public MeasureScopeHolder(SubcomposeScope scope, ItemProvider itemProvider) {
        this.scope = scope;
        this.itemProvider = itemProvider;
    }

    public List<RunMetrics> measure(int index, long constraints) {
        List measurables = scope.subcompose(itemProvider.getKey(index), itemProvider.intervalContent.content(index));
        List<RunMetrics> placeables = new ArrayList<>(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((Measurable) measurable).measure(constraints));
        }
        return placeables;
    }
}

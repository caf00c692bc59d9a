package unnamed;

import java.util.List;

/** Written from its caller (LazyItemMeasurer): the base of Compose's lazy measured-item providers; the placeables of an item. */
public abstract class ItemMeasurerBase {
    public final int arity;

    protected ItemMeasurerBase(int arity) {
        this.arity = arity;
    }

    public final List<RunMetrics> getPlaceables(MeasureScopeHolder scope, int index, long constraints) {
        return scope.measure(index, constraints);
    }
}

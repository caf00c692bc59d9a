/*
 * Returns the grid scroll state remembered at the composer's current slot, building one from the
 * initial index only when none is stored there.
 */
package unnamed;

/** Written from its caller (MonthGridContent): rememberLazyGridState(initialFirstVisibleItemIndex), remembered in the composition. */
public final class ArrangementFactory {
    private ArrangementFactory() {
    }

    public static GridScrollState remember(int initialFirstVisibleItemIndex, int defaults, ComposerHandle composer) {
        Object state = composer.rememberedValue();
        // Later calls ignore a changed initial index.
        if (!(state instanceof GridScrollState)) {
            state = new GridScrollState(initialFirstVisibleItemIndex);
            composer.updateRememberedValue(state);
        }
        return (GridScrollState) state;
    }
}

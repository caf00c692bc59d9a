package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 5, which typed it LayoutState): the lazy list being measured, as
 * the item-size sampler reads it: its main axis.
 */
public final class LazyMeasureState {
    public final Orientation orientation;

    public LazyMeasureState(Orientation orientation) {
        this.orientation = orientation;
    }
}

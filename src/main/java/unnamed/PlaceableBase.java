package unnamed;

/** Compose LookaheadDelegate: the lookahead-pass placeable of a coordinator. */
public abstract class PlaceableBase extends RunMetrics {
    public final CoordinatorBase coordinator;
    public boolean isPlacingForAlignment;

    protected PlaceableBase(CoordinatorBase coordinator) {
        this.coordinator = coordinator;
    }
}

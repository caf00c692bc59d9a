package unnamed;

/** Compose LookaheadCapablePlaceable: a placeable that is also the measure scope of its policy. */
public abstract class PlacementTracker extends RunMetrics implements ah4 {
    public boolean isPlacingForAlignment;
    public boolean isShallowPlacing;
}

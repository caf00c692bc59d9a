package unnamed;

/** Written from its caller (ReadingStateMachine kind 5): a lazy list item as measured, its placeables (null when none). */
public final class MeasureInfo {
    public final PlaceableSet placeables;

    public MeasureInfo(PlaceableSet placeables) {
        this.placeables = placeables;
    }
}

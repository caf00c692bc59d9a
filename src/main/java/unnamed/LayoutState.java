package unnamed;

/** Written from its caller (QueryObserver kind 12): the two flags a layout invalidation raises together. */
public final class LayoutState {
    public boolean needsRedraw;
    public boolean enabled;
}

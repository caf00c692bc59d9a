package unnamed;

/** Written from its caller (QueryObserver kind 9): the marker used when a caller names none. */
public final class MarkerRegistry {
    public static final Marker defaultMarker = new Marker() {
    };

    private MarkerRegistry() {
    }
}

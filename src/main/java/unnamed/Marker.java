package unnamed;

/** Written from its callers: marker interface (MiscUtils, AbstractMarker, QueryObserver); no members are called. */
public interface Marker {
}

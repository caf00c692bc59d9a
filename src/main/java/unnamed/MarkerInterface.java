package unnamed;

/** Stand-in for kotlin's KMappedMarker: marks a read-only kotlin collection or iterator. */
public interface MarkerInterface extends kotlin.jvm.internal.markers.KMappedMarker {
}

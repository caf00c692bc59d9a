package unnamed;

/** Stand-in for kotlin's KMutableMap marker. */
public interface MutableMapMarker extends kotlin.jvm.internal.markers.KMutableMap {
}

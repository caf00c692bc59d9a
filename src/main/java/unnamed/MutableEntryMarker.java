package unnamed;

/** Stand-in for kotlin's KMutableMap.Entry marker (a map entry that may be changed). */
public interface MutableEntryMarker extends kotlin.jvm.internal.markers.KMutableMap.Entry {
}

package unnamed;

/** Stand-in for kotlin's KMutableSet marker, on SnapshotStateMap's entry, key and value views. */
public interface MapEntryView extends kotlin.jvm.internal.markers.KMutableSet {
}

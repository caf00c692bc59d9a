package unnamed;

/** Stand-in for Compose's mutableStateOf under the names these callers use; see DefaultValueFactory. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ParcelableSnapshotState mutable(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }

    public static ParcelableSnapshotState createState(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }

    public static ParcelableSnapshotState stateOf(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }
}

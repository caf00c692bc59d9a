package unnamed;

/**
 * Stand-in for Compose's SnapshotStateKt (mutableStateOf) under the names its callers use
 * (create, createState, mutableStateOf, stateOf, y): a state compared structurally, as
 * mutableStateOf's default policy does, that can be saved in a Parcel.
 */
public final class DefaultValueFactory {
    private DefaultValueFactory() {
    }

    public static ParcelableSnapshotState mutableStateOf(Object value) {
        return new ParcelableSnapshotState(value, PolicyHolder.STRUCTURAL);
    }

    public static ParcelableSnapshotState create(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableSnapshotState createState(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableSnapshotState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableSnapshotState y(Object value) {
        return mutableStateOf(value);
    }
}

package unnamed;

/**
 * Stand-in for Compose's SnapshotStateKt (mutableStateOf) under the names its callers use
 * (create, createState, mutableStateOf, stateOf, y): a state compared structurally, as
 * mutableStateOf's default policy does, that can be saved in a Parcel; and collectAsState under
 * the names observeAsState, observeAsStateWithDefault, rememberFlowState and l (see CollectedState).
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

    public static CollectedState observeAsState(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState l(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState observeAsStateWithDefault(Object flow, Object initial, Object context, ComposerHandle composer, int changed, int defaults) {
        return CollectedState.collect(flow, initial, context, composer);
    }

    public static CollectedState rememberFlowState(Object flow, Object initial, Object context, ComposerHandle composer, int changed, int defaults) {
        return CollectedState.collect(flow, initial, context, composer);
    }
}

package unnamed;

/**
 * Stand-in for Compose's SnapshotStateKt (mutableStateOf) under the names its callers use
 * (create, createState, mutableStateOf, stateOf, y): a state compared structurally, as
 * mutableStateOf's default policy does, that can be saved in a Parcel; and collectAsState under
 * the names observeAsState, observeAsStateWithDefault, rememberFlowState and l (see CollectedState);
 * rememberUpdatedState (H) and derivedStateOf (q).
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

    /** rememberUpdatedState: the state remembered here, set to this pass's value. */
    public static ParcelableSnapshotState H(Object value, ComposerHandle composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        ParcelableSnapshotState state = (ParcelableSnapshotState) remembered;
        state.setValue(value);
        return state;
    }

    public static DerivedState q(kotlin.jvm.functions.Function0<?> calculation) {
        return new DerivedState(calculation);
    }

    /** kotlin's setOf(element): a read-only set of the one element (CachedLoader's known class ids). */
    public static java.util.Set setOf(Object element) {
        return java.util.Collections.singleton(element);
    }
}

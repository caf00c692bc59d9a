package unnamed;

/**
 * Stand-in for Compose's mutableStateOf (mutableStateOf, createState, stateOf) and
 * rememberUpdatedState (rememberDerived) under the name their callers use; see DefaultValueFactory.
 */
public final class NullIfBlankUtil {
    private NullIfBlankUtil() {
    }

    public static ParcelableSnapshotState mutableStateOf(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }

    public static ParcelableSnapshotState createState(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }

    public static ParcelableSnapshotState stateOf(Object value) {
        return DefaultValueFactory.mutableStateOf(value);
    }

    public static ParcelableSnapshotState rememberDerived(Object value, ComposerHandle composer) {
        return DefaultValueFactory.H(value, composer);
    }

    /** Whether a scroll delta is too small to count (ReadingStateMachine's fling; Compose's 0.5 px threshold). */
    public static boolean isNegligible(float delta) {
        return Math.abs(delta) <= 0.5f;
    }
}

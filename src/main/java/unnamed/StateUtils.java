package unnamed;

/** Stand-in: Compose's rememberUpdatedState under the name these callers use (they hold it as a StateHolder); see CollectedState. */
public final class StateUtils {
    private StateUtils() {
    }

    public static CollectedState rememberState(Object value, ComposerHandle composer) {
        return CollectedState.updated(value, composer);
    }
}

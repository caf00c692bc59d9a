package unnamed;

/** Stand-in: Compose's rememberUpdatedState under the name these callers use (they hold it as a StateHolder); see CollectedState. */
public final class StateUtils {
    private StateUtils() {
    }

    public static CollectedState rememberState(Object value, ComposerHandle composer) {
        return CollectedState.updated(value, composer);
    }

    /**
     * Writes a state's own value back (ReadingStateMachine kind 13, after a drag moved the page): a state made with
     * the never-equal policy reports the write, so what reads it draws again.
     */
    public static void touch(MutableStateHolder state) {
        state.setValue(state.getValue());
    }
}

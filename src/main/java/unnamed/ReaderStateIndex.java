package unnamed;

/** Written from its caller (ActionRunnable kind 3): the when-mapping of SelectionState, its branch number (1 to 3) by ordinal. */
public final class ReaderStateIndex {
    public static final int[] stateIndex = {1, 2, 3};

    private ReaderStateIndex() {
    }
}

package unnamed;

/**
 * Written from its caller (ReadingStateMachine kind 6, kind 10): the prefetch effect's result: when the layout leaves
 * the composition, its prefetch state drops the handle provider it was given.
 */
public final class ResultWrapper implements Disposable2 {
    private final RobolectricSource prefetchState;

    public ResultWrapper(int kind, RobolectricSource prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public void dispose() {
        prefetchState.prefetchHandleProvider = null;
    }
}

package unnamed;

/**
 * Written from its caller (ReaderWrapper.onPageLoaded): the navigator's pending load: state holds the job
 * waiting for a page load (null when none), scope is where it runs and callback what runs it.
 */
public class PageLoader {
    public final Object state;
    public final Object scope;
    public final Object callback;

    public PageLoader(Object state, Object scope, Object callback) {
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * The suspending loads the first commit's frames resume (PaginationContinuation: load; SuspendingPageLoader:
     * loadPage; their arguments come back from the frame): the pending job, if any, is taken and run by the callback.
     * Neither suspends.
     */
    public Object load(long delayMillis, kotlin.coroutines.Continuation completion) {
        return runPending();
    }

    public Object loadPage(boolean force, Object key, kotlin.coroutines.Continuation completion) {
        return runPending();
    }

    @SuppressWarnings("unchecked")
    private Object runPending() {
        MutableStateHolder<Object> pending = (MutableStateHolder<Object>) state;
        ReaderViewModel job = (ReaderViewModel) pending.getValue();
        if (job != null) {
            pending.setValue(null);
            ((LoadCallback) callback).onLoaded(job);
        }
        return kotlin.Unit.INSTANCE;
    }
}

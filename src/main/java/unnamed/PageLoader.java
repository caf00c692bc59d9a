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
}

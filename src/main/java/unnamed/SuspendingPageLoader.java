/*
 * Continuation frame for PageLoader.loadPage. Its fields keep two mutexes, a context, a handler
 * and intermediate values across suspension points. On resume it stores the input, sets the top
 * bit of state and re-enters loadPage with false, null and itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendingPageLoader extends Continuation3 {
    public boolean flag;
    public Object target;
    public Object payload;
    public Mutex firstLock;
    public ScopeContext context;
    public Mutex secondLock;
    public ActionHandler handler;
    public Object input;
    public int state;
    public final PageLoader loader;

    public SuspendingPageLoader(PageLoader pageLoader, Continuation3 completion) {
        super(completion);
        this.loader = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= 0x80000000;
        return this.loader.loadPage(false, null, this);
    }
}

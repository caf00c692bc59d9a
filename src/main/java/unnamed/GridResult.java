package unnamed;

/**
 * Written from its callers (AdapterRegistry, one per mode; ReadingStateMachine label 3 hands a record's on to its
 * observer): a result made for one mode.
 */
public class GridResult {
    public final Object mode;

    public GridResult(Object mode) {
        this.mode = mode;
    }

    /** AdapterRegistry's class cache: the value made for a class, once per class. */
    private final java.util.concurrent.ConcurrentHashMap<Class, Object> byClass = new java.util.concurrent.ConcurrentHashMap<>();

    public Object resolve(Class type) {
        return byClass.computeIfAbsent(type, KClassAdapter::new);
    }

    /*
     * The suspend bodies its frames re-enter with null arguments (ResumeState run, SuspendingContinuation6 execute,
     * GridProcessContinuation and GridResultContinuation process, ResultContinuation3 collectResult,
     * BookLoadContinuation loadBook): a result made for one mode completes at once with that mode.
     */
    public Object run(Object first, Object second, kotlin.coroutines.Continuation frame) {
        return mode;
    }

    public Object execute(Object first, Object second, kotlin.coroutines.Continuation frame) {
        return mode;
    }

    public Object process(Object first, Object second, kotlin.coroutines.Continuation frame) {
        return mode;
    }

    public Object process(Object first, kotlin.coroutines.Continuation frame) {
        return mode;
    }

    public Object collectResult(Object first, kotlin.coroutines.Continuation frame) {
        return mode;
    }

    public Object loadBook(Object first, kotlin.coroutines.Continuation frame) {
        return mode;
    }
}

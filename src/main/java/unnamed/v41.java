package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in: the obfuscated name of kotlin's CoroutineContext (KeyedContextElement, PageStateCleanup); of() views a plain context under this name
 * (a TaskContext). */
public interface v41 extends CoroutineContext {
    v41 EMPTY = of(EmptyCoroutineContext.INSTANCE);

    static v41 of(CoroutineContext context) {
        if (context instanceof v41) {
            return (v41) context;
        }
        return new TaskContext(context);
    }
}

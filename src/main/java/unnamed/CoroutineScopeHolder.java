/*
 * Gives coroutines a scope over one fixed context, and closing it cancels that context's Job along
 * with the coroutines started under it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** The viewModelScope (androidx CloseableCoroutineScope): a CoroutineScope cancelled on close. */
public final class CoroutineScopeHolder implements CoroutineScope, AutoCloseable {
    private final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void close() {
        // A null cause means a plain cancellation, and a context without a Job is left as it is.
        JobKt.cancel(coroutineContext, null);
    }
}

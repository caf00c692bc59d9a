/*
 * Cancels the job of a coroutine context once its LifecycleHolder is DESTROYED, checked when the
 * scope is built and on each event passed to l.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/** A coroutine scope bound to a lifecycle (androidx LifecycleCoroutineScope): cancelled once it is destroyed. */
public final class LifecycleBoundScope implements CoroutineScope, ou3 {
    public final LifecycleHolder lifecycle;
    private final CoroutineContext coroutineContext;

    public LifecycleBoundScope(LifecycleHolder lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope built after destruction starts out cancelled, since a destroyed holder sends no
        // more events.
        if (lifecycle.currentState == LifecycleState.DESTROYED) JobKt.cancel(coroutineContext, null);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public void l(SessionOwner source, LifecycleEvent event) {
        // DESTROYED is the lowest LifecycleState, so this holds only in that state.
        if (lifecycle.currentState.compareTo(LifecycleState.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            JobKt.cancel(coroutineContext, null);
        }
    }
}

/*
 * Coroutine context element that also serves as a flow. collect is handed to a FlowState built
 * around this holder, and minusKey, plus and get go through LayoutKt helpers. fold applies the
 * operation once, to the initial value and this element. cancelPending cancels pendingJob, if one
 * is set, while holding lock.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SharedFlowHolder implements FrameClockElement {

    public final CoroutineScope owner;

    public final FlowState delegate;

    public final Object lock;

    public int phase;

    public long elapsed;

    public Job pendingJob;

    public SharedFlowHolder(CoroutineScope scope) {
        owner = scope;
        delegate = new FlowState(new FlowAction(11, this));
        lock = new Object();
        // The phase counter starts at 5, and elapsed and pendingJob keep their defaults of 0 and
        // null.
        phase = 5;
    }

    public final void cancelPending() {
        synchronized (lock) {
            Job job = pendingJob;
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key var1) {
        return LayoutKt.minusKey(this, var1);
    }

    @Override
    public CoroutineContext plus(CoroutineContext var1) {
        return LayoutKt.plus(this, var1);
    }

    @Override
    public Keyed get(CoroutineContext.Key var1) {
        return LayoutKt.get(this, var1);
    }

    @Override
    public Object collect(SuspendStep collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }
}

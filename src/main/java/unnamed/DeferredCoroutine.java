/*
 * Coroutine job that fronts a CacheWriter. Reads, sends, select, collection and iteration all go
 * straight to the delegate, while the job's own lifecycle is forwarded to it: cancelling cancels
 * the delegate and then finishes the job. Failure cancels the delegate and escalates if neither
 * side handles the error. Normal completion completes the delegate with no cause.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import java.util.concurrent.CancellationException;

public final class DeferredCoroutine extends ScopeBase2 implements CacheSession, Listener {
    public final CacheWriter delegate;

    public DeferredCoroutine(CoroutineContext context, CacheWriter delegate) {
        super(context, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Repeated cancel calls are ignored once the job is cancelled.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a default cancellation that carries the job's name and this
        // job.
        if (cause == null) {
            cause = new DefaultCancellation(jobName(), null, this);
        }
        cancelWith(cause);
    }

    @Override
    public final Object awaitValue() {
        return this.delegate.readValue();
    }

    @Override
    public final Object awaitWith(Continuation continuation, Object obj) {
        return this.delegate.awaitWith(continuation, obj);
    }

    @Override
    public final Object select(SuspendLambdaBase suspendlambda) {
        CacheWriter delegate = this.delegate;
        delegate.getClass();
        return CacheWriter.select(delegate, suspendlambda);
    }

    @Override
    public final Object sendValue(Object obj) {
        return this.delegate.sendValue(obj);
    }

    @Override
    public final Object collectWith(FlowCollector collector) {
        CacheWriter delegate = this.delegate;
        delegate.getClass();
        return CacheWriter.collectWith(delegate, collector);
    }

    @Override
    public final CacheReader iterator() {
        CacheWriter delegate = this.delegate;
        delegate.getClass();
        return new CacheReader(delegate);
    }

    @Override
    public final void onCancelled(Throwable th, boolean handled) {
        // The error goes to the context's coroutine exception handler only when the delegate does
        // not take the cancellation and the caller has not marked it handled.
        if (!this.delegate.cancelInternal(th, false) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(this.context, th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        // The completion value is not passed on; the delegate is completed with a null cause.
        this.delegate.completeWith(null);
    }

    public final boolean tryCancel(Throwable th) {
        return this.delegate.cancelInternal(th, false);
    }

    @Override
    public final void cancelWith(CancellationException cause) {
        // The delegate is cancelled before finish, so its readers see the cancellation before the
        // job itself completes.
        this.delegate.cancelInternal(cause, true);
        finish(cause);
    }
}

/*
 * Continuation base that keeps its coroutine context and, in t, hands the continuation intercepted
 * for it back to the dispatcher found in that context.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CompletedContinuation;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.ContinuationInterceptor;

public abstract class Continuation2 extends c50 {
    public final CoroutineContext context;
    public transient Continuation intercepted;

    @Override
    public CoroutineContext p() {
        CoroutineContext context = this.context;
        // getClass() makes a null context fail here with NullPointerException; the one-argument
        // constructor yields a null context when given a null continuation.
        context.getClass();
        return context;
    }

    public Continuation2(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @Override
    public void t() {
        Continuation intercepted = this.intercepted;
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = this.p().get(ContinuationInterceptor.Key);
            // Fails with NullPointerException when the context holds no ContinuationInterceptor.
            element.getClass();
            // The cast checks that the interceptor is a dispatcher.
            CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
            // kotlinx's release of a DispatchedContinuation: await reusability, then detach its
            // reusable cancellable continuation.
            dispatcher.releaseInterceptedContinuation(intercepted);
        }

        // Replaced with CompletedContinuation whether or not a release happened, so the field no
        // longer refers to the intercepted wrapper.
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public Continuation2(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this.context = coroutineContext;
    }
}

/*
 * Wraps a Kotlin Continuation so that resuming goes to the delegate while getContext reports a
 * separately supplied CoroutineContext. For coroutine stack walking it offers the delegate as the
 * caller frame when the delegate is itself a stack frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ContinuationWrapper implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public ContinuationWrapper(final Continuation delegate, final CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        final Continuation delegate = this.delegate;
        CoroutineStackFrame callerFrame;
        // A delegate that is not a stack frame ends the chain with null.
        if (delegate instanceof CoroutineStackFrame) {
            callerFrame = (CoroutineStackFrame)delegate;
        }
        else {
            callerFrame = null;
        }
        return callerFrame;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        // This wrapper contributes no stack trace element of its own.
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(final Object o) {
        this.delegate.resumeWith(o);
    }
}

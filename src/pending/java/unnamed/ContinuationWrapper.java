package unnamed;

/**
 * Resumes the delegate unchanged but reports its own context in place of the delegate's.
 */
public final class ContinuationWrapper implements ResumeTarget, StackFrame {
    public final ResumeTarget delegate;
    public final ExecutionContext context;

    public ContinuationWrapper(final ResumeTarget delegate, final ExecutionContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        // The frame chain ends here when the delegate is not a StackFrame.
        final ResumeTarget delegate = this.delegate;
        StackFrame callerFrame;
        if (delegate instanceof StackFrame) {
            callerFrame = (StackFrame)delegate;
        }
        else {
            callerFrame = null;
        }
        return callerFrame;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(final Object o) {
        this.delegate.resumeWith(o);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;

/** Written from its callers (CancelOnErrorCallback): a suspended caller's continuation; i resumes it with a value. */
public final class hj0 {
    public final Continuation<Object> delegate;

    public hj0(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    public void i(Object value) {
        delegate.resumeWith(value);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for kotlin's BaseContinuationImpl under its obfuscated name, over the real one: p()
 * is the frame's context and t() releases its interception (the names Continuation2 overrides).
 */
public abstract class c50 extends kotlin.coroutines.jvm.internal.BaseContinuationImpl {
    public c50(Continuation completion) {
        super(completion);
    }

    public abstract CoroutineContext p();

    public void t() {
    }

    @Override
    public CoroutineContext getContext() {
        return p();
    }

    @Override
    protected void releaseIntercepted() {
        t();
    }
}

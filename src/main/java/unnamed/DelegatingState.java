package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Mutable state that forwards reads and writes to a delegate and returns the
 * value it was created with from {@link #M()}.
 */
public final class DelegatingState implements MutableState2, CoroutineScope {
    /**
     * This class holds no value of its own. Every read and write goes to delegate, and policy is
     * only returned by M().
     */
    public final MutableState2 delegate;
    public final CoroutineContext policy;

    public DelegatingState(MutableState2 delegate, CoroutineContext policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}

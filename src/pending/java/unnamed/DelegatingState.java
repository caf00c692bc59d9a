package unnamed;

/**
 * Mutable state that forwards reads and writes to a delegate and returns the
 * value it was created with from {@link #M()}.
 */
public final class DelegatingState implements MutableState2, d51 {
    /**
     * This class holds no value of its own. Every read and write goes to delegate, and policy is
     * only returned by M().
     */
    public final MutableState2 delegate;
    public final MutationPolicy policy;

    public DelegatingState(MutableState2 delegate, MutationPolicy policy) {
        this.delegate = delegate;
        this.policy = policy;
    }

    @Override
    public final MutationPolicy M() {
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

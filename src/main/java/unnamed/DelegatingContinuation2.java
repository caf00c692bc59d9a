/*
 * Resumes a suspended Store.fetch call: invokeSuspend saves the value in input, sets the top bit
 * of bits and calls fetch again with this continuation.
 */
package unnamed;

public final class DelegatingContinuation2 extends Continuation3 {
    public final Store delegate;

    public Object input;

    public String key;

    public int bits;

    public DelegatingContinuation2(Store delegate, Continuation3 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object inputValue) {
        this.input = inputValue;
        this.bits |= Integer.MIN_VALUE;
        return delegate.fetch(null, this);
    }
}

/*
 * Coroutine continuation that records the value it is resumed with, sets the top bit of
 * stateFlags, and calls ContinuationHost.resume with itself so the host can continue from the
 * fields stored here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingContinuation extends Continuation3 {
    public final ContinuationHost owner;
    public FirstState firstState;
    public SecondState secondState;
    public Object result;
    public int stateFlags;

    public DelegatingContinuation(ContinuationHost owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= Integer.MIN_VALUE;
        return ContinuationHost.resume(owner, null, this);
    }
}

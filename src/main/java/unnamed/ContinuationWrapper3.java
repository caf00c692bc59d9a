/*
 * Continuation that resumes DelegatingDensity.withTimeoutOrNull: invokeSuspend stores the result,
 * sets the sign bit of resultState, and re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class ContinuationWrapper3 extends Continuation3 {

    public Object result;
    public int resultState;

    public final DelegatingDensity owner;

    public ContinuationWrapper3(DelegatingDensity owner, BaseContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.withTimeoutOrNull(0L, null, this);
    }
}

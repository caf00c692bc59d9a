/*
 * Resumption object for ErrorDialogs.callWithContinuation. On resume it stores the result, sets
 * the sign bit of label and calls that method again with itself and two nulls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends Continuation3 {
    public int label;
    public Object result;

    public SuspendCallContinuation(Continuation continuation2) {
        super(continuation2);
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ErrorDialogs.callWithContinuation(this, null, null);
    }
}

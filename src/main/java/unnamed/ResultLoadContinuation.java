/*
 * Holds resume state for ResultLoader.load. invokeSuspend saves the resumed value, sets the sign
 * bit of label and calls load with a null first argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultLoadContinuation extends Continuation3 {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResultLoader.load(null, this);
    }

    public ResultLoadContinuation(Continuation completion) {
        super(completion);
    }
}

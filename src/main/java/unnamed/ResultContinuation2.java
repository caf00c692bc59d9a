package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for runSuspend: holds the value it resumed with, the label counter and a list
 * source.
 */
public final class ResultContinuation2 extends Continuation3 {
    public ListState2 source;
    public Object result;
    public int label;

    public ResultContinuation2(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as resumed before re-entering the suspend call.
        this.label |= Integer.MIN_VALUE;
        return ErrorDialogs.runSuspend(null, null, this);
    }
}

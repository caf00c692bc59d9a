package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation frame for a suspending call on Owner. It stores the resumed result, sets the high
 * bit of label and hands itself back to owner.resume, so that call can continue from the saved
 * label and result.
 */
public final class ResumeContinuation2 extends Continuation3 {
    public FlowCollector collector;
    public Object result;
    public int label;
    public final Owner owner;

    public ResumeContinuation2(Owner owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the state machine as resumed.
        this.label |= 0x80000000;
        // Passes null as the first argument and this frame as the continuation.
        return this.owner.resume(null, this);
    }
}

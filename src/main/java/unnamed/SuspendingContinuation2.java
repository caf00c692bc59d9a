/*
 * Continuation frame for a suspending call on a FlowCollector: invokeSuspend stores the result,
 * sets the top bit of label, then calls emit with null and itself again.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends Continuation3 {
    public Object result;
    public final FlowCollector owner;
    public int label;
    public SuspendingContinuation2(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}

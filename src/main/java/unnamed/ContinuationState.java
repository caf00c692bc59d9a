/*
 * Holds the state for resuming StateMachine's suspend logic: invokeSuspend stores the incoming
 * result, sets the sign bit of labelState (keeping the lower label bits, so 2 becomes 0x80000002),
 * and re-enters StateMachine.resume with this record.
 */
package unnamed;

public final class ContinuationState extends Continuation3 {
    public Object result;
    public int labelState;
    public final StateMachine owner;

    public ContinuationState(StateMachine stateMachine, Continuation3 continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return StateMachine.resume(this.owner, this);
    }
}

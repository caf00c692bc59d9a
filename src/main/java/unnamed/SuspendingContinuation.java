/*
 * Continuation that, when resumed through r, stores the result, sets the sign bit of labelBits,
 * and re-enters its delegate state machine.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends Continuation3 {

    public int labelBits;
    public Object result;
    /**
     * State machine passed this continuation on every call to r.
     */
    public final StateMachine delegate;

    public SuspendingContinuation(StateMachine stateMachine, Continuation completion) {
        super(completion);
        this.delegate = stateMachine;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as being resumed
        this.labelBits = Integer.MIN_VALUE | this.labelBits;
        return this.delegate.currentState(this);
    }
}

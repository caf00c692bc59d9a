/*
 * Holds the state of a suspended GridResult.execute call; invokeSuspend records the resumed result
 * and calls execute again with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation6 extends Continuation3 {
    public CapturedValue L$0;
    public CapturedTarget L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public Object result;
    public int label;
    public final GridResult owner;

    public SuspendingContinuation6(GridResult gridResult, Continuation3 continuation) {
        super(continuation);
        this.owner = gridResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resume, so execute can tell it apart from a first
        // call while the low bits still hold the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}

/*
 * Suspension state for GridResult.run: firstStep and secondStep keep values across a suspension,
 * and invokeSuspend records the result, sets the high bit of label and re-enters run with this
 * object as continuation.
 */
package unnamed;

public final class ResumeState extends Continuation3 {
    public StepOne firstStep;
    public int label;
    public final GridResult owner;
    public Object result;
    public StepTwo secondStep;

    public ResumeState(GridResult gridResult, Continuation3 continuation) {
        super(continuation);
        this.owner = gridResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(null, null, this);
    }
}

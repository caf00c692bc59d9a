/*
 * Keeps the suspended state of JobParams.doWork and, on resume, stores the result, sets the sign
 * bit of label and re-enters doWork with itself.
 */
package unnamed;

public final class DoWorkContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final JobParams owner;

    public DoWorkContinuation(JobParams jobParams, Continuation3 continuation3) {
        super(continuation3);
        this.owner = jobParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.doWork(this);
    }
}

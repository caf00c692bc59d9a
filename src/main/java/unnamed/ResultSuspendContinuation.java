/*
 * Resumes a suspended Store.write. It keeps the resume result, sets label's sign bit while keeping
 * the lower bits, and calls write again with this object and two nulls, so the resumed call draws
 * its inputs from here.
 */
package unnamed;

public final class ResultSuspendContinuation extends Continuation3 {
    public String first;
    public int label;
    public String second;
    public int step;
    public Object result;
    public final Store this$0;

    public ResultSuspendContinuation(Store store, Continuation3 continuation3) {
        super(continuation3);
        this.this$0 = store;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.write(null, null, this);
    }
}

/*
 * Resumes a suspended GridResult.collectResult call: invokeSuspend saves the resumed value in
 * result, sets the top bit of labelBits and calls collectResult again with this continuation.
 */
package unnamed;

public final class ResultContinuation3 extends Continuation3 {
    public PendingEntry savedEntry;
    public int savedIndex;
    public int savedCount;
    public int savedOffset;
    public int savedLimit;
    public int savedStart;
    public int savedEnd;
    public int savedStep;
    public Object result;
    public int labelBits;
    public final GridResult owner;

    public ResultContinuation3(GridResult vectorResult, Continuation3 continuationParam4) {
        super(continuationParam4);
        this.owner = vectorResult;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // OR keeps any bits that labelBits already holds.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.collectResult(null, this);
    }
}

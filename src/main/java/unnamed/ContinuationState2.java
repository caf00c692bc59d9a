/*
 * Holds the saved locals of a suspended SuspendingTask.run call. On resume, invokeSuspend stores
 * the resumed value, sets the top bit of stateFlags and re-enters run with this same object.
 */
package unnamed;

public final class ContinuationState2 extends Continuation3 {
    public Object result;
    public int stateFlags;
    public ResumePoint cursor;
    public Object input;
    public int resumeCount;
    public int labelIndex;
    public final SuspendingTask outer;

    public ContinuationState2(SuspendingTask task, Continuation3 completion) {
        super(completion);
        this.outer = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return SuspendingTask.run(this.outer, null, null, this);
    }
}

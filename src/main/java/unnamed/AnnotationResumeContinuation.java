/*
 * Continuation frame for a suspending SuspendingTask.run call; its fields keep values across
 * suspension, and resuming re-enters run with this same frame.
 */
package unnamed;

public final class AnnotationResumeContinuation extends Continuation3 {
    public ValueHolder state;
    public ValueProvider element;
    public float progress;
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public AnnotationResumeContinuation(SuspendingTask owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed, so run can tell it apart from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}

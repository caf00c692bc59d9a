package unnamed;

/**
 * Continuation of a suspending call to the owner's {@code h}; resuming re-enters that call.
 */
public final class ResumeContinuation6 extends l31 {
    public Object result;
    public int label;
    public final w72 owner;

    public ResumeContinuation6(w72 owner, l31 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        result = obj;
        // The sign bit marks label as a resumed call; the lower bits keep the suspension point.
        label |= Integer.MIN_VALUE;
        return owner.h(null, this);
    }
}

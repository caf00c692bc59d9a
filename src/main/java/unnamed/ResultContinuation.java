/*
 * Continuation that records the resumed value, sets the top bit of label, and calls owner.resolve
 * again with itself, so resolve can read the stored result.
 */
package unnamed;

public final class ResultContinuation extends Continuation3 {
    public int flags;
    public Object result;
    public final Store owner;
    public String name;
    public String tag;
    public int label;

    public ResultContinuation(Store store, Continuation3 continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}

/*
 * Continuation frame for PageLoader.load; on resume it stores the result, sets the label's sign
 * bit to mark a resume, and re-enters load with 0L.
 */
package unnamed;

public final class PaginationContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final PageLoader owner;

    public PaginationContinuation(PageLoader owner, Continuation3 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0L, this);
    }
}

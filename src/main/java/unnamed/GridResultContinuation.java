/*
 * Holds resume state for GridResult.process, with a work item, a cursor and several int counters.
 * invokeSuspend saves the resumed value, sets the sign bit of label and re-enters process on the
 * owner with a null first argument.
 */
package unnamed;

public final class GridResultContinuation extends Continuation3 {
    public PendingWork work;
    public ItemCursor cursor;
    public int index;
    public int count;
    public int start;
    public int end;
    public int offset;
    public int position;
    public int remaining;
    public Object result;
    public int label;
    public final GridResult owner;

    public GridResultContinuation(GridResult items, Continuation3 node) {
        super(node);
        this.owner = items;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}

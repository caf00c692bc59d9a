package unnamed;

/**
 * Written from its caller (ReadingStateMachine label 3): what a Registry's dispatcher tells about a record: the
 * record's result, the bound it starts from, and the cell (ListState2) that holds the subscription it belongs to.
 * kind only tells call sites apart.
 */
public final class Observer {
    public final GridResult result;
    public final Bounds start;
    public final ListState2 holder;
    public final int kind;

    public Observer(GridResult result, Bounds start, ListState2 holder, int kind) {
        this.result = result;
        this.start = start;
        this.holder = holder;
        this.kind = kind;
    }
}

package unnamed;

/**
 * Stand-in for Compose's OpIterator (OperationArgContainer): the position of the operation being
 * run in a SegmentList, and where its queued int and object arguments start.
 */
public final class ExecutionContext {
    public final Object owner;
    public int index;
    public int intArgOffset;
    public int objectArgOffset;

    public ExecutionContext(SegmentList owner) {
        this.owner = owner;
    }

    /** The operation's object argument i. */
    public Object get(int i) {
        return ((SegmentList) owner).values[objectArgOffset + i];
    }

    /** The operation's int argument i. */
    public int intAt(int i) {
        return ((SegmentList) owner).offsets[intArgOffset + i];
    }
}

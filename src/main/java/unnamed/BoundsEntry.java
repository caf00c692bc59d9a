package unnamed;

/** Written from its caller (SortComparator mode 6, which orders entries top to bottom): a node with its bounds (a RectBox). */
public final class BoundsEntry {
    public final Object node;
    public final Object bounds;

    public BoundsEntry(Object node, Object bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}

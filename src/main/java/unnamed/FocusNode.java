package unnamed;

/**
 * Written from its callers (SortComparator modes 1, 4 and 26): a node of the focus tree: its parent
 * (null at the root), its rank among its siblings (the order they were placed in) and its order (its
 * depth, which the depth-sorted modes compare).
 */
public class FocusNode {
    public final FocusNode parent;
    public final int rank;
    public int order;

    public FocusNode(FocusNode parent, int rank) {
        this.parent = parent;
        this.rank = rank;
        this.order = parent == null ? 0 : parent.order + 1;
    }

    public FocusNode getParent() {
        return parent;
    }

    public int getRank() {
        return rank;
    }
}

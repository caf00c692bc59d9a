package unnamed;

/**
 * Stand-in for Compose's Applier, reduced to what the composer does to the node tree: nodes are
 * created by the callers' factories, then inserted and removed (a move is a removal and an insertion) among a parent's children.
 * Index counts the parent's children in order.
 */
public interface NodeApplier {
    void insert(Object parent, int index, Object node);

    void remove(Object parent, int index, int count);
}

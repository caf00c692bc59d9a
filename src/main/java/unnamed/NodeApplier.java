package unnamed;

/**
 * Stand-in for Compose's Applier, reduced to what the composer does to the node tree: nodes are
 * created by the callers' factories, then inserted, moved and removed among a parent's children.
 * Index counts the parent's children in order.
 */
public interface NodeApplier {
    void insert(Object parent, int index, Object node);

    void remove(Object parent, int index, int count);

    void move(Object parent, int from, int to, int count);
}

package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Applier as the change-list operations call it: it keeps a current node
 * (moved down into a child and up again) and changes that node's children.
 */
public interface Recorder {
    /** Applier.down: the node becomes the current node. */
    void recordNode(Object node);

    /** Applier.up: the current node's parent becomes the current node. */
    void moveUp();

    /** Applier.insertTopDown: node goes in at index, as its parent is built. */
    void markChanged(int index, Object node);

    /** Applier.insertBottomUp: node goes in at index once it is built. */
    void set(int index, Object node);

    /** Applier.remove: count children from index leave the current node. */
    void record(int index, int count);

    /** Applier.move: count children move from one index to another. */
    void setRange(int from, int to, int count);

    /** Applier.apply: block(current node, value). */
    void apply(Function2 block, Object value);
}

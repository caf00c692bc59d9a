/*
 * Holds two node vectors and a shared offset for a list comparison, and decides whether an entry
 * of the old list and an entry of the new list count as the same item.
 */
package unnamed;

public final class ListDiffState {
    public boolean detectMoves;

    public final NodeChain owner;

    public ModifierNode options;
    public int offset;

    public NodeVector oldList;

    public NodeVector newList;

    public ListDiffState(NodeChain owner, ModifierNode options, int offset, NodeVector oldList, NodeVector newList, boolean detectMoves) {
        this.owner = owner;
        this.options = options;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    public final boolean isSameItem(int i, int i2) {
        NodeVector oldList = this.oldList;
        int offset = this.offset;
        // Both indices are shifted by the same offset, so with offset 2, isSameItem(0, 1) compares
        // old slot 2 with new slot 3.
        ModifierNodeElement factory = (ModifierNodeElement) oldList.content[i + offset];
        ModifierNodeElement factory2 = (ModifierNodeElement) this.newList.content[offset + i2];
        if (ObjectUtils.f(factory, factory2)) {
            return true;
        }
        // When ObjectUtils.f does not accept the pair, elements of the same runtime class still
        // count as the same item, so only a class change yields false.
        return factory.getClass() == factory2.getClass();
    }
}

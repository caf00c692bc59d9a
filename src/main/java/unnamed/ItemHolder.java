package unnamed;

/** Written from its caller (MultiKeyComparator kind 1): an item with the rank it is sorted by (null ranks first). */
public final class ItemHolder {
    public final Comparable rank;

    public ItemHolder(Comparable rank) {
        this.rank = rank;
    }
}

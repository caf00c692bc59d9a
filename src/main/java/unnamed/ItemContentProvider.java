package unnamed;

/** Written from its caller (ReaderWrapper.createState): the item at index of one items snapshot. */
public final class ItemContentProvider {
    public final int index;
    public final ItemsSnapshot snapshot;

    public ItemContentProvider(int index, ItemsSnapshot snapshot) {
        this.index = index;
        this.snapshot = snapshot;
    }
}

package unnamed;

/** Written from its caller (ReaderWrapper.createState; Compose's LazyLayout item provider snapshot): the items and their key index. */
public final class ItemsSnapshot {
    public final Object items;
    public final Object keyIndex;

    public ItemsSnapshot(Object items, Object keyIndex) {
        this.items = items;
        this.keyIndex = keyIndex;
    }
}

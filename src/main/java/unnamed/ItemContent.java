package unnamed;

/** Written from its caller (ReaderWrapper.createState; Compose's LazyLayout item content): an item's index, key, content type and provider. */
public final class ItemContent {
    public final int index;
    public final Object key;
    public final Object contentType;
    public final ItemContentProvider provider;

    public ItemContent(int index, Object key, Object contentType, ItemContentProvider provider) {
        this.index = index;
        this.key = key;
        this.contentType = contentType;
        this.provider = provider;
    }
}

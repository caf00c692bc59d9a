package unnamed;

/**
 * Written from its caller (ReaderWrapper.createState; Compose's LazyLayout item provider): the state of the
 * items, the factory of item contents and the content type. (Other callers name a pager state DocumentHolder.)
 */
public final class ItemsStateHolder {
    public interface ContentFactory {
        ItemContent create(int index, Object keyIndex, Object contentType, ItemContentProvider provider);
    }

    public final x07 itemsState;
    public final ContentFactory contentFactory;
    public final Object contentType;

    public ItemsStateHolder(x07 itemsState, ContentFactory contentFactory, Object contentType) {
        this.itemsState = itemsState;
        this.contentFactory = contentFactory;
        this.contentType = contentType;
    }
}

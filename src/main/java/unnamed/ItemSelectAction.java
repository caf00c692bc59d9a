package unnamed;

import net.lorlavan.knee.data.livingreference.BookSearchItem;

/**
 * Written from its caller (LivingReferenceItemContent kind 1, a book search's result card; kind 2): a tap on a result
 * opens its chapter: the result's entry slug goes to onOpen (as LivingReferenceTask kind 2 hands a chosen hit on).
 */
public final class ItemSelectAction implements Supplier {
    private final BookSearchItem item;
    private final SuspendStep onOpen;

    public ItemSelectAction(String query, BookSearchItem item, SuspendStep onOpen, MutableState2 queryState, int kind) {
        this.item = item;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke() {
        onOpen.invoke(item.entrySlug);
        return UnitObject.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function2;
import net.lorlavan.knee.data.livingreference.BookSearchItem;

/**
 * Written from its caller (LivingReferenceItemContent's full-text hits in a book): a hit's click
 * hands the hit and the query it was found with to onSelect.
 */
public final class BookSearchHitAction implements ah2 {
    private final Function2 onSelect;
    private final BookSearchItem item;
    private final String query;

    public BookSearchHitAction(Function2 onSelect, BookSearchItem item, String query) {
        this.onSelect = onSelect;
        this.item = item;
        this.query = query;
    }

    @Override
    public Object a() {
        onSelect.invoke(item, query);
        return UnitObject.INSTANCE;
    }
}

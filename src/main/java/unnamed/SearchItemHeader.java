package unnamed;

import net.lorlavan.knee.data.livingreference.BookSearchItem;

/**
 * Written from its caller (LivingReferenceItemContent kind 1, a book search's result card; kind 0): the card's content,
 * drawn as the book search's result row (BookChapterContent) with the query the state holds marked in it.
 */
public final class SearchItemHeader implements Composable3 {
    private final BookSearchItem item;
    private final MutableState2 queryState;

    public SearchItemHeader(int kind, BookSearchItem item, MutableState2 queryState) {
        this.item = item;
        this.queryState = queryState;
    }

    @Override
    public Object render(Object scope, Object composer, Object changed) {
        Object query = queryState.getValue();
        return new BookChapterContent(item, false, query instanceof String ? (String) query : null).invoke(scope, composer, changed);
    }
}

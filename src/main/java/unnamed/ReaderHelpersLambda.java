package unnamed;

import net.lorlavan.knee.data.livingreference.BookSearchItem;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (ChapterScreen): a match of the book search (BookSearchScreen's whole-book list
 * calls it with the match and the query) closes the search and goes to onOpen, which opens the match's chapter; the
 * query is kept as the pending find, which the chapter's page finds and selects once it is ready (PageLoadTask.runFirst).
 */
public final class ReaderHelpersLambda implements nh2 {
    private final MutableState2 showSearch;
    private final SuspendStep onOpen;

    public ReaderHelpersLambda(String referenceId, LivingReferenceEntry entry, CacheOptions page, MutableState2 showSearch,
            LocaleSetting position, MutableState2 highlightState, SuspendStep onOpen) {
        this.showSearch = showSearch;
        this.onOpen = onOpen;
    }

    @Override
    public Object G(Object match, Object query) {
        showSearch.setValue(false);
        if (match instanceof BookSearchItem && query instanceof String) {
            PendingFindRequests.current.set(new FindRequest((String) query, ((BookSearchItem) match).entrySlug, (String) query));
        }
        onOpen.invoke(match);
        return UnitValue.a;
    }
}

package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;

/**
 * Written from its caller (LivingReferenceScreen3): a match of the book search (BookSearchScreen's whole-book list
 * calls it with the match and the query) closes the search and goes to onOpen, which opens the match's chapter.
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
        onOpen.invoke(match);
        return UnitValue.a;
    }
}

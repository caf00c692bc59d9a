package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Written from its caller (ChapterOverflowMenu, an overflow-menu item): The chapter's favourite star: toggles it for the book (slug) in the repository's account generation. */
public final class BookmarkMenuAction implements Supplier {
    private final LivingReferenceRepository repository;
    private final String entryId;
    private final String slug;
    private final long generation;
    private final MutableState2 menu;

    public BookmarkMenuAction(LivingReferenceRepository repository, String entryId, String slug, long generation, MutableState2 menu, int kind) {
        this.repository = repository;
        this.entryId = entryId;
        this.slug = slug;
        this.generation = generation;
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        LivingReferenceMenuActions.close(menu);
        repository.toggleChapterFavorite(entryId, slug, generation);
        return UnitObject.INSTANCE;
    }
}

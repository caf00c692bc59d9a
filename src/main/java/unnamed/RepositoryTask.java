package unnamed;

import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;
import net.lorlavan.knee.data.livingreference.SavedBookSection;

/**
 * Written from its caller (LivingReferenceSectionContent's saved-section rows, kind 4): the row's remove
 * action, which drops the saved section from the reading state in the shelf's account generation.
 */
public final class RepositoryTask implements Supplier {
    private final LivingReferenceRepository repository;
    private final SavedBookSection section;
    private final x07 shelfState;

    public RepositoryTask(LivingReferenceRepository repository, SavedBookSection section, x07 shelfState, int kind) {
        this.repository = repository;
        this.section = section;
        this.shelfState = shelfState;
    }

    @Override
    public Object invoke() {
        repository.removeBookmark(section.workSlug, section.getEntrySlug(), section.getSectionId(),
                ((SyncState) shelfState.getValue()).generation);
        return UnitObject.INSTANCE;
    }
}

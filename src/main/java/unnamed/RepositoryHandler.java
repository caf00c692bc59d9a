package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import net.lorlavan.knee.data.livingreference.LivingReferenceBundle;
import net.lorlavan.knee.data.livingreference.LivingReferenceEntry;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Written from its caller (LivingReferenceDetailContent): bookmarks (or unbookmarks) the section whose
 * anchor is given, in the bundle's work, for the account generation the screen was opened with.
 */
public final class RepositoryHandler implements Function1 {
    private final LivingReferenceRepository repository;
    private final LivingReferenceEntry entry;
    private final LivingReferenceBundle bundle;
    private final long timestamp;

    public RepositoryHandler(LivingReferenceRepository repository, String sectionKey, LivingReferenceEntry entry,
            LivingReferenceBundle bundle, long timestamp, CoroutineScope scope, ThemeColors readerStateHolder) {
        this.repository = repository;
        this.entry = entry;
        this.bundle = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object anchor) {
        return repository.toggleBookmark(bundle.work.slug, entry.slug, String.valueOf(anchor), "", entry.title, "",
                timestamp);
    }
}

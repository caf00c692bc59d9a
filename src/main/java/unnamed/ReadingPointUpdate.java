package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import net.lorlavan.knee.data.livingreference.LivingReferencePosition;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Written from its caller (ReadingPointSaver, kind 2): the reading-state step that records where a chapter is being
 * read: the heading, its progress, the scroll fraction and the reading point, under the chapter's key in the work
 * (entry.forKey(work)), stamped with the manifest revision and the repository's clock. The other maps stay as they are.
 */
public final class ReadingPointUpdate implements Function1<LivingReferenceReadingState, LivingReferenceReadingState> {
    private final String entrySlug;
    private final String workKey;
    private final String anchorId;
    private final String heading;
    private final LivingReferenceRepository repository;
    private final Double progress;
    private final Double offset;
    private final LivingReferenceReadingPoint readingPoint;
    private final String revision;

    public ReadingPointUpdate(String entrySlug, String workKey, String anchorId, String heading, LivingReferenceRepository repository,
                              Double progress, Double offset, LivingReferenceReadingPoint readingPoint, String revision, int kind) {
        this.entrySlug = entrySlug;
        this.workKey = workKey;
        this.anchorId = anchorId;
        this.heading = heading;
        this.repository = repository;
        this.progress = progress;
        this.offset = offset;
        this.readingPoint = readingPoint;
        this.revision = revision;
    }

    @Override
    public LivingReferenceReadingState invoke(LivingReferenceReadingState state) {
        if (entrySlug == null || entrySlug.trim().isEmpty() || workKey == null || workKey.trim().isEmpty()) {
            return state;
        }
        String key = BookTextKt.forKey(entrySlug, workKey);
        LivingReferencePosition previous = state.positions.get(key);
        long now = ((Number) repository.fallbackProvider.get()).longValue();
        LivingReferencePosition position = new LivingReferencePosition(entrySlug, anchorId, heading, progress, offset, readingPoint,
                revision, previous != null ? previous.getAnchorFormatVersion() : null, now);
        Map<String, LivingReferencePosition> positions = new LinkedHashMap<>(state.positions);
        positions.put(key, position);
        return LivingReferenceReadingState.copy(state, positions, null, null, null, null, 30);
    }
}

package unnamed;

import java.util.LinkedHashMap;

import net.lorlavan.knee.data.livingreference.LivingReferencePosition;
import net.lorlavan.knee.data.livingreference.LivingReferenceReadingState;
import net.lorlavan.knee.data.livingreference.LivingReferenceRepository;

/**
 * Written from its caller (LivingReferenceContent4; another name than the channel CacheWriter): the
 * reader page reports its reading position (or, the plain page, its scroll fraction). While the loaded chapter is the one asked for, the
 * position is shown (positionState, progressState: its scroll fraction) and kept in the repository's
 * reading state under the chapter's key, for the account generation the screen was opened with.
 */
public final class ReadingPositionWriter implements SuspendStep {
    private final LivingReferenceRepository repository;
    private final String chapterId;
    private final String referenceId;
    private final long generation;
    private final LabelSet labelSet;
    private final MutableState2 positionState;
    private final MutableState2 progressState;

    public ReadingPositionWriter(LivingReferenceRepository repository, String chapterId, String referenceId, long generation,
            LabelSet labelSet, MutableState2 positionState, MutableState2 progressState) {
        this.repository = repository;
        this.chapterId = chapterId;
        this.referenceId = referenceId;
        this.generation = generation;
        this.labelSet = labelSet;
        this.positionState = positionState;
        this.progressState = progressState;
    }

    @Override
    public Object invoke(Object arg) {
        if (arg instanceof Double && labelSet != null) {
            // The plain page (ReaderContent's text form) reports only how far down the chapter it is.
            arg = new LivingReferencePosition(chapterId, null, null, null, (Double) arg, null, labelSet.contentKey, null,
                    System.currentTimeMillis());
        }
        if (!(arg instanceof LivingReferencePosition) || labelSet == null || !chapterId.equals(labelSet.chapterId)) {
            return UnitValue.a;
        }
        LivingReferencePosition position = (LivingReferencePosition) arg;
        positionState.setValue(position);
        progressState.setValue(position.getScrollFraction());
        String key = BookTextKt.forKey(chapterId, referenceId);
        repository.updateReadingState(generation, state -> {
            LinkedHashMap<String, LivingReferencePosition> positions = new LinkedHashMap<>(state.positions);
            positions.put(key, position);
            return LivingReferenceReadingState.copy(state, positions, null, null, null, null, 30);
        });
        return UnitValue.a;
    }
}

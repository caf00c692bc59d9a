package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Stand-in for Compose's PausedCompositionRemembers: stands in the remember order for the values
 * a paused composition remembered (pausedRemembers); when it is remembered they are remembered
 * (and no longer abandoned), when it is forgotten they are forgotten.
 */
public final class NoteSet implements LifecycleHook {
    private final Set abandoning;
    public List<ScrollEvent> pausedRemembers;

    public NoteSet(Set abandoning) {
        this.abandoning = abandoning;
    }

    @Override
    public void prepare() {
    }

    @Override
    public void acquire() {
        if (pausedRemembers != null) {
            for (ScrollEvent holder : pausedRemembers) {
                abandoning.remove(holder.wrapped);
                ((LifecycleHook) holder.wrapped).acquire();
            }
        }
    }

    @Override
    public void release() {
        if (pausedRemembers != null) {
            for (int i = pausedRemembers.size() - 1; i >= 0; i--) {
                ((LifecycleHook) pausedRemembers.get(i).wrapped).release();
            }
        }
    }
}

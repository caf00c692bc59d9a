package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Compose's RememberManager (RememberEventDispatcher) as the change-list operations
 * fill it: the remembered holders a change adds ({@code pending}, in order, and the set of them,
 * {@code registry}), and those it drops ({@code leaving}), to be told after the changes apply;
 * the observers remembered but not yet kept ({@code items}, null when none are tracked) and the
 * placeholders of paused scopes ({@code pausedScopes}).
 */
public final class ReaderState {
    public final List<ScrollEvent> pending = new ArrayList<>();
    public final Set<ScrollEvent> registry = new LinkedHashSet<>();
    public final List<ScrollEvent> leaving = new ArrayList<>();
    public Set items;
    public Map<Disposable, NoteSet> pausedScopes;
    /** The node callbacks being released (RememberManager.releasing), null until the first. */
    public OpenHashSet pendingEvents;
    /** The node callbacks leaving, in order, to be told after the changes apply. */
    public final List<Object> observers = new ArrayList<>();

    /** RememberManager.forgetting: a holder remembered in this same change is just dropped; any other leaves. */
    public void handle(ScrollEvent holder) {
        int index = pending.lastIndexOf(holder);
        if (index >= 0) {
            pending.remove(index);
            registry.remove(holder);
        } else {
            leaving.add(holder);
        }
    }
}

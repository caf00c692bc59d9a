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
}

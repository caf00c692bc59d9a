package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.EmptyState: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class EmptyStateContentLambda implements Function2 {
    private final boolean filtered;
    private final NoArgAction onBrowse;
    private final int changed;

    public EmptyStateContentLambda(boolean filtered, NoArgAction onBrowse, int changed, int variant) {
        this.filtered = filtered;
        this.onBrowse = onBrowse;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUiHelpers.EmptyState(filtered, onBrowse, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

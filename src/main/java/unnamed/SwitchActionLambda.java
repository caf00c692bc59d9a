/*
 * Captures one ArticleListItem call's seven arguments and its changed flags, so that a later
 * recomposition can repeat that same call through Function2 invoke with only a new composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.ArticleListItem: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class SwitchActionLambda implements Function2 {
    private final SavedArticleItem item;
    private final boolean compact;
    private final NoArgAction onClick;
    private final NoArgAction onToggleFavorite;
    private final NoArgAction onToggleFlag;
    private final NoArgAction onToggleReadLater;
    private final NoArgAction onRemove;
    /**
     * Never modified: each restart ORs the low bit into this original value (6 gives 7), so
     * repeated restarts all pass the same flags.
     */
    private final int changed;

    public SwitchActionLambda(SavedArticleItem item, boolean compact, NoArgAction onClick, NoArgAction onToggleFavorite, NoArgAction onToggleFlag, NoArgAction onToggleReadLater, NoArgAction onRemove, int changed) {
        this.item = item;
        this.compact = compact;
        this.onClick = onClick;
        this.onToggleFavorite = onToggleFavorite;
        this.onToggleFlag = onToggleFlag;
        this.onToggleReadLater = onToggleReadLater;
        this.onRemove = onRemove;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The second invoke argument is never read, and the composer must be a UiComposer or the
        // cast throws.
        ComposeUiHelpers.ArticleListItem(item, compact, onClick, onToggleFavorite, onToggleFlag, onToggleReadLater, onRemove, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

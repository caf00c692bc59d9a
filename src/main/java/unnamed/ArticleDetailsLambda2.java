package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.ArticleDetails (variant 0 when no detail was loaded yet, 1 after it was drawn): composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class ArticleDetailsLambda2 implements Function2 {
    private final LoadState articleState;
    private final ComposeModifier contentPadding;
    private final NoArgAction onTakeawayClick;
    private final NoArgAction onOpenLiving;
    private final int changed;

    public ArticleDetailsLambda2(LoadState articleState, ComposeModifier contentPadding, NoArgAction onTakeawayClick, NoArgAction onOpenLiving, int changed, int variant) {
        this.articleState = articleState;
        this.contentPadding = contentPadding;
        this.onTakeawayClick = onTakeawayClick;
        this.onOpenLiving = onOpenLiving;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeUiHelpers.ArticleDetails(articleState, contentPadding, onTakeawayClick, onOpenLiving, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

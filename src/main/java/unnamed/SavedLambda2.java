/*
 * Holds the four arguments of ComposeUiHelpers.SavedScreen and the caller's changed flags, so that
 * screen can be composed again later on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.SavedScreen: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class SavedLambda2 implements Function2 {
    private final int articleId;
    private final NoArgAction onBack;
    private final NoArgAction onOpenLiving;
    private final PageLoadViewModel viewModel;
    private final int changed;

    public SavedLambda2(int articleId, NoArgAction onBack, NoArgAction onOpenLiving, PageLoadViewModel viewModel, int changed) {
        this.articleId = articleId;
        this.onBack = onBack;
        this.onOpenLiving = onOpenLiving;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is never read; the stored flags with 1 ORed in go through
        // ChangedFlags.update, so stored flags of 6 become update(7).
        ComposeUiHelpers.SavedScreen(articleId, onBack, onOpenLiving, viewModel, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Calls ComposeUiHelpers.LivingReferenceScreen again with the arguments it first got. The
 * constructor captures the screen's seven arguments and the caller's flags, and invoke passes them
 * back with the composer it is handed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of ComposeUiHelpers.LivingReferenceScreen: composes it again with the same arguments, the
 * caller's changed flags marked forced (updateChangedFlags(changed | 1)).
 */
public final class LivingReferenceScreenLambda implements Function2 {
    private final Function1 onOpenArticle;
    private final NoArgAction onBack;
    private final NoArgAction onOpenSearch;
    private final NoArgAction onOpenSettings;
    private final NoArgAction onOpenLibrary;
    private final Callback3 onOpenSection;
    private final ArticleListViewModel viewModel;
    /**
     * The flags exactly as the first call received them, kept so each replay starts from the same
     * value.
     */
    private final int changed;

    public LivingReferenceScreenLambda(Function1 onOpenArticle, NoArgAction onBack, NoArgAction onOpenSearch, NoArgAction onOpenSettings, NoArgAction onOpenLibrary, Callback3 onOpenSection, ArticleListViewModel viewModel, int changed) {
        this.onOpenArticle = onOpenArticle;
        this.onBack = onBack;
        this.onOpenSearch = onOpenSearch;
        this.onOpenSettings = onOpenSettings;
        this.onOpenLibrary = onOpenLibrary;
        this.onOpenSection = onOpenSection;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 sets the lowest bit before ChangedFlags.update; for example, a stored 6 becomes
        // 7.
        ComposeUiHelpers.LivingReferenceScreen(onOpenArticle, onBack, onOpenSearch, onOpenSettings, onOpenLibrary, onOpenSection, viewModel, (UiComposer) composer, ChangedFlags.update(changed | 1));
        // Function2 must return an Object, so the Kotlin Unit singleton stands in for no result.
        return kotlin.Unit.INSTANCE;
    }
}

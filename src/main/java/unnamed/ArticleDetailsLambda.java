package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeUiHelpers.SavedScreen, the deep-read page's top bar): the member
 * type's name as the title (Deep Read when the page names no known type), a back button, and a
 * share button once the full article is shown (showShare: the detail is loaded for this account
 * and is not a living-reference update).
 */
public final class ArticleDetailsLambda implements Function2 {
    private final DownloadRequest category;
    private final NoArgAction onBack;
    private final boolean showShare;
    private final NoArgAction onShare;

    public ArticleDetailsLambda(DownloadRequest category, NoArgAction onBack, boolean showShare, NoArgAction onShare) {
        this.category = category;
        this.onBack = onBack;
        this.showShare = showShare;
        this.onShare = onShare;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String title = category != null ? category.label() : Localizer.localized("\u7cbe\u8bfb", "Deep Read");
        Function2 titleSlot = (c, ch) -> {
            ComposeText.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
            return Unit.INSTANCE;
        };
        Function2 backSlot = (c, ch) -> {
            BackNavigationIcon.button(onBack, (ComposerHandle) c);
            return Unit.INSTANCE;
        };
        Function3 actions = (scope, c, ch) -> {
            if (showShare) {
                Buttons.button(onShare, null, false, null, null, (Function2) (c2, ch2) -> {
                    Icon2.show(NavigationIcons.share(), Localizer.localized("\u5206\u4eab", "Share"), null, 0L, (ComposerHandle) c2, 0, 12);
                    return Unit.INSTANCE;
                }, (ComposerHandle) c, 0, 6);
            }
            return Unit.INSTANCE;
        };
        AppBars.topBar(titleSlot, null, backSlot, actions, 0.0f, null, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}

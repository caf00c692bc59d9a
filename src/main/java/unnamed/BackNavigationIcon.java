package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ChapterTopBar: the chapter page's top bar, named there IndexedLambda kind 29):
 * the back button. Leaving the page marks its results as no longer wanted (the page state's active flag) before
 * the back action runs.
 */
public final class BackNavigationIcon implements Function2 {
    private final CacheOptions page;
    private final Action onBack;

    public BackNavigationIcon(CacheOptions page, Action onBack) {
        this.page = page;
        this.onBack = onBack;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        kotlin.jvm.functions.Function0 click = () -> {
            if (page != null) page.active = false;
            onBack.invoke();
            return Unit.INSTANCE;
        };
        button(click, composer);
        return Unit.INSTANCE;
    }

    /** The back icon button that runs onClick (also TitleLambda's and ArticleDetailsLambda's top bars). */
    static void button(kotlin.jvm.functions.Function0 onClick, ComposerHandle composer) {
        Buttons.button(onClick, null, false, null, null, (Function2) (c, ch) -> {
            Icon2.show(NavigationIcons.back(), Localizer.localized("\u8fd4\u56de", "Back"), null, 0L, (ComposerHandle) c, 0, 12);
            return Unit.INSTANCE;
        }, composer, 0, 6);
    }
}

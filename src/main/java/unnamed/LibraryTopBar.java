package unnamed;

import kotlin.Unit;

/**
 * Written from its caller (ComposeUiHelpers.LivingReferenceScreen's top bar, kind 4; the caller named it
 * ContentLambda, which the tree already has as the composable-lambda interface): the library screen's bar:
 * Library as the title; its actions are ComposeBlockLambda mode 4 (on the papers tab the sort button and menu,
 * then the settings button, which runs the first argument).
 */
public final class LibraryTopBar implements ContentLambda {
    private final NoArgAction onBack;
    private final MutableStateHolder tabState;
    private final MutableStateHolder menuOpen;
    private final ArticleListViewModel viewModel;
    private final MutableStateHolder uiState;
    private final int kind;

    public LibraryTopBar(NoArgAction onBack, MutableStateHolder tabState, MutableStateHolder menuOpen, ArticleListViewModel viewModel,
                         MutableStateHolder uiState, int kind) {
        this.onBack = onBack;
        this.tabState = tabState;
        this.menuOpen = menuOpen;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object call(Object composerArg, Object changedArg) {
        if (kind != 4) {
            throw new IllegalArgumentException("LibraryTopBar kind " + kind);
        }
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The actions are ComposeBlockLambda's mode 4 (sort menu on the papers tab, settings button): its first
        // argument is the settings button's action.
        Callback0 openSettings = onBack::invoke;
        Object actions = new ComposeBlockLambda(openSettings, tabState, menuOpen, viewModel, uiState, 4);
        AppBars.topBar(new ScreenContentLambda(22), null, null, actions, 0.0f, null, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeUiHelpers.LivingReferenceScreen's top bar, kind 4; the caller named it
 * ContentLambda, which the tree already has as the composable-lambda interface): the library screen's bar:
 * Library as the title and a back button; on the papers tab a sort button (ReaderToolbarContent 1) that opens
 * the sort menu (ComposeContentLambda2 kind 7: the sort orders, the view model's current one checked).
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
        Function2 backSlot = (c, ch) -> {
            Buttons.button(onBack, null, false, null, null, (Function2) (c2, ch2) -> {
                Icon2.show(NavigationIcons.back(), Localizer.localized("\u8fd4\u56de", "Back"), null, 0L, (ComposerHandle) c2, 0, 12);
                return Unit.INSTANCE;
            }, (ComposerHandle) c, 0, 6);
            return Unit.INSTANCE;
        };
        Function3 actions = (scope, c, ch) -> {
            ComposerHandle inner = (ComposerHandle) c;
            if (tabState.getValue() == LibraryTab.PAPERS) {
                tp4 open = (tp4) menuOpen;
                Buttons.button(() -> {
                    open.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }, null, false, null, null, new ReaderToolbarContent(1), inner, 0, 6);
                MutableState2 sort = ReaderHelpers2.z(viewModel.filterType, inner);
                MenuItems.dropdownMenu(Boolean.TRUE.equals(open.getValue()), () -> {
                    open.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, null, 0L, null, null, null, 0L, 0f, new ComposeContentLambda2(viewModel, open, sort, 7), inner, 48);
            }
            return Unit.INSTANCE;
        };
        AppBars.topBar(new ScreenContentLambda(22), null, backSlot, actions, 0.0f, null, null, composer, 0, 2);
        return Unit.INSTANCE;
    }
}

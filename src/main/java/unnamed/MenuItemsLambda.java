package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Written from its caller (ComposeUiHelpers.ArticleListItem): the saved article's long-press menu.
 * Each item closes the menu and then runs its action: mark read or unread, mark or unmark as
 * important, add to or take out of Read later (each labelled by the first commit's MenuToggleLambda
 * over the article), and remove the article.
 */
public final class MenuItemsLambda implements Function3 {
    private final Function0 onToggleFavorite;
    private final Function0 onToggleFlag;
    private final Function0 onToggleReadLater;
    private final Function0 onRemove;
    private final ArticleEntity article;
    private final MutableStateHolder menuState;

    public MenuItemsLambda(Function0 onToggleFavorite, Function0 onToggleFlag, Function0 onToggleReadLater, Function0 onRemove,
                           ArticleEntity article, MutableStateHolder menuState) {
        this.onToggleFavorite = onToggleFavorite;
        this.onToggleFlag = onToggleFlag;
        this.onToggleReadLater = onToggleReadLater;
        this.onRemove = onRemove;
        this.article = article;
        this.menuState = menuState;
    }

    private void item(Object label, Function0 action, ComposerHandle composer) {
        Function0 onClick = () -> {
            menuState.setValue(Boolean.FALSE);
            action.invoke();
            return kotlin.Unit.INSTANCE;
        };
        MenuItems.menuItem(label, onClick, null, null, null, true, null, null, composer, 0, 508);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // The first action is the read toggle (PageAction 0, ArticleRefreshJob mode 0 sets isRead and readAt).
            ArticleMenu menu = new ArticleMenu(article);
            item(new MenuToggleLambda(menu, 2), onToggleFavorite, composer);
            item(new MenuToggleLambda(menu, 1), onToggleFlag, composer);
            item(new MenuToggleLambda(menu, 0), onToggleReadLater, composer);
            item(new LabelText(new String[]{"删除", "Delete"}, 1), onRemove, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

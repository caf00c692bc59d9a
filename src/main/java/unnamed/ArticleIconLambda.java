package unnamed;

/** Written from its caller (ArticleItem, kind 0): the row's favourite button icon, a filled bookmark when the article is a favourite. */
public final class ArticleIconLambda implements kotlin.jvm.functions.Function2 {
    private final boolean selected;

    public ArticleIconLambda(int kind, boolean selected) {
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Icon2.show(PlaceholderIcons.get(selected ? "Filled.Bookmark" : "Outlined.BookmarkBorder"),
                Localizer.localized(selected ? "\u53d6\u6d88\u6536\u85cf" : "\u6536\u85cf", selected ? "Remove from favorites" : "Add to favorites"),
                null, 0L, (ComposerHandle) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}

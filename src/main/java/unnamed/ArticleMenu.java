package unnamed;

/**
 * Written from its caller (MenuToggleLambda, the labels of an article's menu items): the article the menu is open
 * on, null when none; the labels read its read-later, important and read flags.
 */
public final class ArticleMenu {
    public final ArticleEntity article;

    public ArticleMenu(ArticleEntity article) {
        this.article = article;
    }
}

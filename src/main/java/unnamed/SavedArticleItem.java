package unnamed;

/** One row of the saved-articles list: the article (a) and whether it has notes (b). */
public final class SavedArticleItem {
    public final ArticleEntity a;
    public final boolean b;

    public SavedArticleItem(ArticleEntity article, boolean hasNotes) {
        this.a = article;
        this.b = hasNotes;
    }
}

package unnamed;

/** Written from its caller (EpubImporter 28, an effect removing one article by id): what removes it. */
public interface ArticleRemover {
    void remove(String articleId);
}

package unnamed;

/** Written from its caller (LambdaDispatcher2 case 14): what the guide screen's vault shows: the article a file is attached to (null before it is loaded). */
public final class VaultStatusStore {
    public final ArticleEntity article;

    public VaultStatusStore(ArticleEntity article) {
        this.article = article;
    }
}

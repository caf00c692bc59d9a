package unnamed;

/** Written from its caller (ResultItemLambda, a feed article found by a search; ScoredArticle is one): the article and whether its PMID or DOI is the query. */
public abstract class SearchResult {
    public final net.lorlavan.knee.data.api.ArticleDto article;
    public final boolean exactMatch;

    protected SearchResult(net.lorlavan.knee.data.api.ArticleDto article, boolean exactMatch) {
        this.article = article;
        this.exactMatch = exactMatch;
    }
}

package unnamed;

import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Written from its callers (the PubMed result detail and its action row in ComposeLambda and ComposeLambdaContent):
 * the state of one PubMed result's detail, loading, failed with a message, or loaded with the article.
 */
public final class SearchResultState {
    public final boolean loading;
    public final String error;
    public final PubMedSearchArticle article;

    public SearchResultState(boolean loading, String error, PubMedSearchArticle article) {
        this.loading = loading;
        this.error = error;
        this.article = article;
    }
}

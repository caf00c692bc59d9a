package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (the reader page's link handling, MultiStepLambda kind 6): a kneedaily://article/{id} link
 * opens the article, posted to the reader's view so it runs after the tap's own handling. kind only tells the call
 * sites apart.
 */
public final class ArticleOpenAction implements Runnable {
    private final int articleId;
    private final int kind;
    private final Function1 onArticle;

    public ArticleOpenAction(int articleId, int kind, Function1 onArticle) {
        this.articleId = articleId;
        this.kind = kind;
        this.onArticle = onArticle;
    }

    @Override
    public void run() {
        onArticle.invoke(articleId);
    }
}

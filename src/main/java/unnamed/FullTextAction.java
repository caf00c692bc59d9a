package unnamed;

import android.content.Context;

import net.lorlavan.knee.data.api.ArticleDetailDto;

/**
 * Written from its caller (ComposeLambda's article links, kind 4): the PubMed button's tap, which
 * opens the article's PubMed page by its PMID.
 */
public final class FullTextAction implements NoArgAction {
    private final Context context;
    private final ArticleDetailDto article;
    private final int kind;

    public FullTextAction(Context context, ArticleDetailDto article, int kind) {
        this.context = context;
        this.article = article;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("FullTextAction kind " + kind);
        }
        UrlLauncher.openUrl(context, "https://pubmed.ncbi.nlm.nih.gov/" + article.pmid.trim() + "/");
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Written from its caller (LivingReferenceItemContent's PubMed result rows): a row button's click.
 * Kind 5 opens the article through the screen's onOpen; kinds 0 and 1 save it through the search
 * view model, 1 into the reading queue (ReferenceSearchViewModel.saveArticle's flag).
 */
public final class PubMedRowAction implements ah2 {
    private final int kind;
    private final Function1 onOpen;
    private final ReferenceSearchViewModel viewModel;
    private final PubMedSearchArticle article;

    public PubMedRowAction(int kind, Function1 onOpen, PubMedSearchArticle article) {
        this.kind = kind;
        this.onOpen = onOpen;
        this.viewModel = null;
        this.article = article;
    }

    public PubMedRowAction(ReferenceSearchViewModel viewModel, PubMedSearchArticle article, int kind) {
        this.kind = kind;
        this.onOpen = null;
        this.viewModel = viewModel;
        this.article = article;
    }

    @Override
    public Object a() {
        if (kind == 5) {
            onOpen.invoke(article);
        } else {
            viewModel.saveArticle(article, kind == 1);
        }
        return UnitObject.INSTANCE;
    }
}

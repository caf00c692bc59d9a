package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.jvm.functions.Function3;
import net.lorlavan.knee.data.api.PubMedSearchArticle;

/**
 * Written from its caller (SearchUiKt.showSearchFilters, the scaffold's content): the PubMed search page inside the
 * scaffold's padding: the caller's search-mode header, the error or message line, then one card per result
 * (open, save and queue hand the article to the caller's three callbacks), and a "Load more" row while the search
 * has more results. A tap anywhere first clears the focus (the search field's keyboard).
 */
public final class hx5 implements Function3<Object, Object, Object, Object> {
    private final ReferenceSearchViewModel viewModel;
    private final zb2 focus;
    private final tp4 uiState;
    private final oh2 header;
    private final kh2 onQueue;
    private final kh2 onSave;
    private final kh2 onOpen;

    public hx5(ReferenceSearchViewModel viewModel, zb2 focus, tp4 uiState, oh2 header, kh2 onQueue, Context context,
               LocaleSettings language, kh2 onSave, kh2 onClose, tp4 accountState, kh2 onOpen) {
        this.viewModel = viewModel;
        this.focus = focus;
        this.uiState = uiState;
        this.header = header;
        this.onQueue = onQueue;
        this.onSave = onSave;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object padding, Object composerArg, Object changed) {
        bj2 composer = (bj2) composerArg;
        PubMedSearchUiState state = (PubMedSearchUiState) uiState.getValue();
        List results = state.results;
        em4 modifier = Clickables.clickable(c48.T(eu6.a, (ComposeModifier) padding), true, null, null, () -> {
            if (focus != null) focus.clearFocus(false);
            return kotlin.Unit.INSTANCE;
        }, 14);
        ScrollingLists.lazyColumn(modifier, null, null, null, null, null, true, null, scope -> {
            LazyListScope items = (LazyListScope) scope;
            items.item("search-header", null, header);
            String line = state.error != null ? state.error : state.message;
            if (line != null) {
                items.item("search-message", null, new LabelText(line, 2));
            }
            items.items(results.size(), null, null, (kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>) (s, index, c, f) -> {
                PubMedSearchArticle article = (PubMedSearchArticle) results.get(((Number) index).intValue());
                boolean saved = state.savedPmids.contains(article.pmid) || article.doi != null && state.savedDois.contains(article.doi);
                boolean queued = state.queuedPmids.contains(article.pmid) || article.doi != null && state.queuedDois.contains(article.doi);
                SearchUiKt.showArticleCard(article, saved, queued, state.savingPmids.contains(article.pmid),
                        () -> onOpen.invoke(article), () -> onSave.invoke(article), () -> onQueue.invoke(article), (bj2) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            if (results.size() < state.total && !state.loading) {
                items.item("search-more", null, (Function3<Object, Object, Object, Object>) (s, c, f) -> {
                    Buttons.button(() -> {
                        viewModel.search(false);
                        return kotlin.Unit.INSTANCE;
                    }, eu6.a, true, null, null, null, new LabelText(new String[]{"\u52a0\u8f7d\u66f4\u591a", "Load more"}, 1), (ComposerHandle) c, 0, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}

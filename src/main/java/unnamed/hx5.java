package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function3;

/**
 * SearchUiKt.showSearchFilters' name for the combined search screen inside the scaffold's padding (SearchScreen kind
 * 0, the first commit's own): it takes the same eleven values in the same order and draws that screen. The callbacks
 * open what a result card holds: a book chapter, a paper, a PubMed article, a site post.
 */
public final class hx5 implements Function3<Object, Object, Object, Object> {
    private final SearchScreen screen;

    public hx5(ReferenceSearchViewModel viewModel, zb2 focus, tp4 uiState, oh2 header, kh2 onOpenChapter, Context context,
               LocaleSettings language, kh2 onOpenPaper, kh2 onOpenPubMed, tp4 accountState, kh2 onOpenPost) {
        this.screen = new SearchScreen(viewModel, focus, (MutableState2) uiState, header, onOpenChapter, context, language, onOpenPaper,
                onOpenPubMed, (MutableState2) accountState, onOpenPost);
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        return screen.v(padding, composer, changed);
    }
}

package unnamed;

/**
 * Written from its callers (SearchScreen's retry after a failed PubMed search, kind 0: searches again;
 * ComposeContentLambda kind 15: the PubMed search field's clear button, kind 1: empties the query;
 * ArticleFilterContent's clear button, kind 2: every filter back to its default).
 */
public final class SearchViewModelAction implements ah2, Producer {
    private final ReferenceSearchViewModel viewModel;
    private final int kind;

    public SearchViewModelAction(ReferenceSearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) {
            viewModel.search(true);
        } else if (kind == 2) {
            ReferenceSearchPartsKt.clearFilters(viewModel);
        } else {
            viewModel.updateQuery("");
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}

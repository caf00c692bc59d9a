package unnamed;

/**
 * Written from its callers (SearchScreen's retry after a failed PubMed search, kind 0: searches again;
 * ComposeContentLambda kind 15: the PubMed search field's clear button, kind 1: empties the query).
 */
public final class SearchViewModelAction implements ah2 {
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
        } else {
            viewModel.updateQuery("");
        }
        return kotlin.Unit.INSTANCE;
    }
}

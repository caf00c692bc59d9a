package unnamed;

/**
 * Written from its caller (ComposeContentLambda kind 15: the PubMed search field's clear button,
 * kind 1): empties the query.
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
        if (kind != 1) {
            throw new IllegalArgumentException("SearchViewModelAction kind " + kind);
        }
        viewModel.updateQuery("");
        return kotlin.Unit.INSTANCE;
    }
}

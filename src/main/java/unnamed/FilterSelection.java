package unnamed;

/**
 * Written from its caller (ArticleFilterContent, kind 6): a source chip's click, which makes the search look there
 * (all, KneeDaily or PubMed) and runs a search made already again.
 */
public final class FilterSelection implements Producer {
    private final ReferenceSearchViewModel viewModel;
    private final CombinedScope source;

    public FilterSelection(ReferenceSearchViewModel viewModel, CombinedScope source, MutableStateHolder state, int kind) {
        this.viewModel = viewModel;
        this.source = source;
    }

    @Override
    public Object invoke() {
        ReferenceSearchPartsKt.selectSource(viewModel, source);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Written from its caller (PaperPlaceholderContent): the paper list's state as its placeholder reads it: loading, the
 * error and the filter (ALL, or null for a topic's filter); made from the home list's ArticleListUiState.
 */
public final class PaperListState {
    public final boolean loading;
    public final String error;
    public final FilterType2 filter;

    public PaperListState(boolean loading, String error, FilterType2 filter) {
        this.loading = loading;
        this.error = error;
        this.filter = filter;
    }

    public static PaperListState of(ArticleListUiState state) {
        return new PaperListState(state.loading, state.error, state.filter == ArticleFilter.ALL ? FilterType2.ALL : null);
    }
}

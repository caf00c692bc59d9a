package unnamed;

/**
 * Written from its callers: the Today feed's category filter (ArticleListUiState.filter; HomeViewModel.setFilter's
 * CategoryFilter). key is the server's article category (GET api/articles?category=) and the ArticleCache key; ALL has
 * none. The categories are the ones the code names (ArticleListViewModel.categoryIndex).
 */
public enum ArticleFilter {
    ALL(null), ACL("acl"), MENISCUS("meniscus"), CARTILAGE("cartilage");

    public final String key;

    ArticleFilter(String key) {
        this.key = key;
    }
}

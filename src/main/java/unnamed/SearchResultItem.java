package unnamed;

/**
 * Written from its caller (SearchUiKt.showSearchResultItem): one hit of the combined search as its row shows it: the
 * kind of hit, where it comes from, its title and a short summary.
 */
public interface SearchResultItem {
    String getKindLabel();

    String getSourceLabel();

    String getTitle();

    String getSummary();
}

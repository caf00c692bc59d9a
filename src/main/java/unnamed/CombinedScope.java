package unnamed;

/** Where the search tab searches: everything, PubMed only, or KneeDaily's own content only. */
public enum CombinedScope {
    ALL, KNEEDAILY, PUBMED;

    /** In the order the search tab's chips show them (ArticleFilterContent labels them by ordinal). */
    public static final java.util.List<CombinedScope> entries = java.util.List.of(values());
}

package unnamed;

/** Where the search tab searches: everything, PubMed only, or KneeDaily's own content only. */
public enum CombinedScope {
    ALL, PUBMED, KNEEDAILY
}

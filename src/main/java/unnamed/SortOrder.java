package unnamed;

import java.util.List;

/** The PubMed results' order: most recent first, or by relevance; id is the API's sort value. */
public enum SortOrder {
    PUB_DATE("date"), RELEVANCE("relevance");

    public static final List<SortOrder> ENTRIES = List.of(values());

    public final String id;

    SortOrder(String id) {
        this.id = id;
    }
}

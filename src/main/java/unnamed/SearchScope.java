package unnamed;

import java.util.List;

/** The fields a PubMed search looks in: all fields or title/abstract; id is the API's scope value. */
public enum SearchScope {
    ALL("all"), TITLE_ABSTRACT("tiab");

    public static final List<SearchScope> ENTRIES = List.of(values());

    public final String id;

    SearchScope(String id) {
        this.id = id;
    }
}

package unnamed;

import java.util.List;

/** The PubMed full-text filter: any, free full text, or in PMC; id is the API filter (none for ANY). */
public enum FullTextFilter {
    ANY(null), FREE("free_full_text"), PMC("pmc");

    public static final List<FullTextFilter> ENTRIES = List.of(values());

    public final String id;

    FullTextFilter(String id) {
        this.id = id;
    }
}

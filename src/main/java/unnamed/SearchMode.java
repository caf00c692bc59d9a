package unnamed;

import java.util.List;

/** The PubMed search's date range (labels in FilterOptionsListener): any time, the past year, the past 5 years, custom dates. */
public enum SearchMode {
    ALL_TIME, LAST_1_YEAR, RECENT_5Y, CUSTOM;

    public static final List<SearchMode> ENTRIES = List.of(values());
}

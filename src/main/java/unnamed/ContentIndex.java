package unnamed;

import java.util.Map;
import java.util.Set;

/** Written from its caller (EpubImporter kind 14): the count of each index key, and the counts that are kept when the index is stored. */
public final class ContentIndex {
    public final Map counts;
    public final Set enabledValues;

    public ContentIndex(Map counts, Set enabledValues) {
        this.counts = counts;
        this.enabledValues = enabledValues;
    }
}

package unnamed;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Written from its callers (NoteBackupManager's companion, the shelf's query and list steps): the
 * shelf list as shown, the records matching the query and format chip in the chosen order.
 */
public class ImportSessionCompanion {
    private static final Collator TITLES = Collator.getInstance(Locale.SIMPLIFIED_CHINESE);

    /** Title or author containing the trimmed query (case-insensitive), of the chip's format, sorted by category. */
    public static List filterAndSort(List entries, String query, FormatFilter formatFilter, SortCategory sortCategory) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
        ArrayList<LocalDocument> shown = new ArrayList<>();
        for (LocalDocument doc : (List<LocalDocument>) entries) {
            boolean formatMatches = formatFilter == FormatFilter.ALL || doc.kind.name().equals(formatFilter.name());
            boolean queryMatches = needle.isEmpty() || doc.title.toLowerCase(Locale.ROOT).contains(needle)
                    || (doc.author != null && doc.author.toLowerCase(Locale.ROOT).contains(needle));
            if (formatMatches && queryMatches) {
                shown.add(doc);
            }
        }
        Comparator<LocalDocument> byTitle = (a, b) -> TITLES.compare(a.title, b.title);
        Comparator<LocalDocument> order;
        switch (sortCategory) {
            case RECENT:
                order = Comparator.comparingLong((LocalDocument d) -> d.lastOpenedAt != null ? d.lastOpenedAt : d.importedAt).reversed();
                break;
            case IMPORTED:
                order = Comparator.comparingLong((LocalDocument d) -> d.importedAt).reversed();
                break;
            case FORMAT:
                order = Comparator.comparingInt((LocalDocument d) -> d.kind.ordinal()).thenComparing(byTitle);
                break;
            default:
                order = byTitle;
        }
        shown.sort(order);
        return shown;
    }
}

package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparators of the library and notes code chosen by mode. Mode 20 orders map entries by their
 * String key (ReadingNotesSnapshot's deletedScopes). Modes 5 to 9 and 11 order the shelf that
 * LocalLibrary publishes: newest import first, then by title. Mode 10 orders orphan files by path,
 * mode 12 a backup's zip entries by where their data starts, mode 22 reading notes by anchor.
 */
public final class ListComparator implements Comparator<Object> {
    private final int mode;

    public ListComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 1: {
                // Saved papers as the library lists them (DuplicateMerger): newest saved first, then by title.
                ArticleEntity x = (ArticleEntity) a;
                ArticleEntity y = (ArticleEntity) b;
                int bySaved = y.addedAt.compareTo(x.addedAt);
                return bySaved != 0 ? bySaved : x.title.compareTo(y.title);
            }
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 11: {
                LocalDocument x = (LocalDocument) a;
                LocalDocument y = (LocalDocument) b;
                int byImport = Long.compare(y.importedAt, x.importedAt);
                return byImport != 0 ? byImport : x.title.compareTo(y.title);
            }
            case 10:
                return ((java.io.File) a).getPath().compareTo(((java.io.File) b).getPath());
            case 12:
                return Long.compare(((EntryRange) a).start, ((EntryRange) b).start);
            case 20:
                return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
            case 22: {
                // Reading notes in document order: by their anchor's sort key, a note without an
                // anchor first.
                ReadingAnchor x = ((ReadingNote) a).getAnchor();
                ReadingAnchor y = ((ReadingNote) b).getAnchor();
                return kotlin.comparisons.ComparisonsKt.compareValues(x != null ? x.sortKey() : null, y != null ? y.sortKey() : null);
            }
            default:
                throw new UnsupportedOperationException("ListComparator mode " + mode);
        }
    }
}

package unnamed;

import java.util.Comparator;

/**
 * kotlin's thenBy chosen by kind: the comparator given decides first, and a tie is broken by the
 * kind's key. Kind 21 orders reading notes (NoteStore.listNotes) by creation time.
 */
public final class ComparatorFunc implements Comparator<Object> {
    private final int kind;
    private final Comparator<Object> first;

    public ComparatorFunc(int kind, Comparator first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = first.compare(a, b);
        if (result != 0) {
            return result;
        }
        switch (kind) {
            case 6:
                // HeadingAnchors: headings with as many keyword hits keep their page order.
                return 0;
            // The duplicate saved papers' tie-breaks (DuplicateMerger, ItemFinder), after the owner:
            // the latest library state, then a server id before a local one, then the first saved.
            case 9:
                return Long.compare(((ArticleEntity) b).libraryUpdatedAt, ((ArticleEntity) a).libraryUpdatedAt);
            case 10:
                return Boolean.compare(((ArticleEntity) b).articleId > 0, ((ArticleEntity) a).articleId > 0);
            case 11:
                return ((ArticleEntity) a).addedAt.compareTo(((ArticleEntity) b).addedAt);
            case 21:
                return Long.compare(((ReadingNote) a).getCreatedAt(), ((ReadingNote) b).getCreatedAt());
            default:
                throw new UnsupportedOperationException("ComparatorFunc kind " + kind);
        }
    }
}

package unnamed;

/**
 * Written from its caller (NoteToolbarContent, the article's bottom toolbar): the article's entry in the library
 * when it is saved there (its id and when it was saved); the toolbar shows "Saved" while there is one.
 */
public final class NoteToolbarEvent {
    public final int articleId;
    public final long savedAt;

    public NoteToolbarEvent(int articleId, long savedAt) {
        this.articleId = articleId;
        this.savedAt = savedAt;
    }
}

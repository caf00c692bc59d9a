package unnamed;

/**
 * Written from its caller (LivingReferenceContent4): a highlight the reader asks to show on the page,
 * by its note id; the confirm dialog stands while one is pending.
 */
public final class HighlightState {
    public final String noteId;

    public HighlightState(String noteId) {
        this.noteId = noteId;
    }
}

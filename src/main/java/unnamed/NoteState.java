package unnamed;

import java.util.List;

/**
 * Written from its caller (NoteToolbarContent, the article's bottom toolbar): what the toolbar shows of an article:
 * its library entry while saved (null otherwise) and its notes (hasNotes: there is at least one).
 */
public final class NoteState {
    public final NoteToolbarEvent saved;
    public final List notes;
    public final boolean hasNotes;

    public NoteState(NoteToolbarEvent saved, List notes) {
        this.saved = saved;
        this.notes = notes;
        this.hasNotes = !notes.isEmpty();
    }
}

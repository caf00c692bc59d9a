package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ChapterScreen): the active note's delete. The note is saved marked
 * deleted, its sheet, highlight and selection close, and the chapter page's footer offers Undo (DeletedNotes, keyed
 * on the highlight state, the footer's pending note).
 */
public final class NoteActionLambda implements ah2 {
    private final ReadingNote note;
    private final CoroutineScope scope;
    private final MutableState2 activeNoteState;
    private final NoteStore store;
    private final MutableState2 highlightState;
    private final MutableState2 selectionState;

    public NoteActionLambda(ReadingNote note, CoroutineScope scope, MutableState2 activeNoteState, NoteStore store,
            MutableState2 highlightState, MutableState2 selectionState, MutableState2 messageState) {
        this.note = note;
        this.scope = scope;
        this.activeNoteState = activeNoteState;
        this.store = store;
        this.highlightState = highlightState;
        this.selectionState = selectionState;
    }

    @Override
    public Object a() {
        NoteEdits.save(scope, store, NoteEdits.deleted(note));
        highlightState.setValue(null);
        selectionState.setValue(null);
        DeletedNotes.deleted(activeNoteState, highlightState, note);
        return UnitValue.a;
    }
}

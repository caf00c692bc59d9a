package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ChapterScreen): the active note's text edit. Invoked with the new
 * text, it shows the note with that text at once and saves it to the note store.
 */
public final class ReaderStateLambda implements SuspendStep {
    private final ReadingNote note;
    private final CoroutineScope scope;
    private final MutableState2 activeNoteState;
    private final NoteStore store;

    public ReaderStateLambda(ReadingNote note, CoroutineScope scope, MutableState2 activeNoteState, NoteStore store) {
        this.note = note;
        this.scope = scope;
        this.activeNoteState = activeNoteState;
        this.store = store;
    }

    @Override
    public Object invoke(Object text) {
        ReadingNote updated = NoteEdits.withText(note, text == null ? "" : text.toString());
        activeNoteState.setValue(updated);
        NoteEdits.save(scope, store, updated);
        return UnitValue.a;
    }
}

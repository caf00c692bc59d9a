package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (LivingReferenceScreen3): the active note's delete. The note is saved marked
 * deleted, its sheet, highlight and selection close, and a message says so.
 */
public final class NoteActionLambda implements ah2 {
    private final ReadingNote note;
    private final CoroutineScope scope;
    private final MutableState2 activeNoteState;
    private final NoteStore store;
    private final MutableState2 highlightState;
    private final MutableState2 selectionState;
    private final MutableState2 messageState;

    public NoteActionLambda(ReadingNote note, CoroutineScope scope, MutableState2 activeNoteState, NoteStore store,
            MutableState2 highlightState, MutableState2 selectionState, MutableState2 messageState) {
        this.note = note;
        this.scope = scope;
        this.activeNoteState = activeNoteState;
        this.store = store;
        this.highlightState = highlightState;
        this.selectionState = selectionState;
        this.messageState = messageState;
    }

    @Override
    public Object a() {
        NoteEdits.save(scope, store, NoteEdits.deleted(note));
        activeNoteState.setValue(null);
        highlightState.setValue(null);
        selectionState.setValue(null);
        messageState.setValue(Localizer.localized("笔记已删除", "Note deleted"));
        return UnitValue.a;
    }
}

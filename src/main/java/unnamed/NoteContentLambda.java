/*
 * Emits a composable Save button whose click writes the note with the current text state, then
 * clears the edit-dialog state. The changed flags decide whether the body runs or its group is
 * skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ChapterScreen), kind 6: the note-edit dialog's Save button. It saves
 * the edited note with the text typed (the note text state) and closes the dialog.
 */
public final class NoteContentLambda implements Function2<Object, Object, Object> {
    private final ReadingNote note;
    private final CoroutineScope scope;
    private final NoteStore store;
    private final MutableState2 noteTextState;
    private final MutableState2 editNoteState;

    public NoteContentLambda(ReadingNote note, CoroutineScope scope, NoteStore store, MutableState2 noteTextState,
            MutableState2 editNoteState, int kind) {
        this.note = note;
        this.scope = scope;
        this.store = store;
        this.noteTextState = noteTextState;
        this.editNoteState = editNoteState;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports the inputs unchanged, the group is skipped and the button
        // emitted before stays as it was.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.a;
        }
        Buttons.button((kotlin.jvm.functions.Function0<Object>) () -> {
            // A null text state is saved as an empty string instead of failing on toString.
            Object text = noteTextState.getValue();
            NoteEdits.save(scope, store, NoteEdits.withText(note, text == null ? "" : text.toString()));
            // NoteEdits.save only launches the write, so clearing the edit state here closes the
            // dialog without waiting for it.
            editNoteState.setValue(null);
            return UnitValue.a;
        }, null, true, new LabelText(new String[]{"保存", "Save"}, 1), composer, 4);
        return UnitValue.a;
    }
}

package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen): the note dialog's two callbacks. Kind 5 (a note chosen in
 * the dialog) selects that note, with the edit flag off; kind 6 sets the edit flag to the Boolean given.
 */
public final class NoteDialogAction implements SuspendStep {
    public final MutableState2 selectedNote;
    public final MutableState2 editing;
    public final int kind;

    public NoteDialogAction(MutableState2 selectedNote, MutableState2 editing, int kind) {
        this.selectedNote = selectedNote;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 5) {
            selectedNote.setValue(value);
            editing.setValue(Boolean.FALSE);
        } else {
            editing.setValue(value);
        }
        return UnitValue.a;
    }
}

package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kind 22): closing the note dialog forgets the selected note
 * and turns its edit flag off.
 */
public final class DialogDismissAction implements ah2 {
    public final MutableState2 selectedNote;
    public final MutableState2 editing;
    public final int kind;

    public DialogDismissAction(MutableState2 selectedNote, MutableState2 editing, int kind) {
        this.selectedNote = selectedNote;
        this.editing = editing;
        this.kind = kind;
    }

    @Override
    public Object a() {
        selectedNote.setValue(null);
        editing.setValue(Boolean.FALSE);
        return UnitValue.a;
    }
}

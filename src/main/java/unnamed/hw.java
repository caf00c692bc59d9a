package unnamed;

/** Written from its caller (ReaderContentLambda, kind 1): opens a note (the note callback with its id). */
public final class hw implements ah2 {
    private final kh2 onEditNote;
    private final wz note;

    public hw(kh2 onEditNote, wz note, int kind) {
        this.onEditNote = onEditNote;
        this.note = note;
    }

    @Override
    public Object a() {
        return onEditNote.invoke(((ArticleNote) note).id);
    }
}

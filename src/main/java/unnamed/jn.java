package unnamed;

/** Written from its caller (ReaderContentLambda, kind 4): writes a new note (the note callback with no note id). */
public final class jn implements ah2 {
    private final kh2 onEditNote;

    public jn(kh2 onEditNote, int kind) {
        this.onEditNote = onEditNote;
    }

    @Override
    public Object a() {
        return onEditNote.invoke(null);
    }
}

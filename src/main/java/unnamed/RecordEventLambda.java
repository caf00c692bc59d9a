package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The NoteStore steps that recordEvent, recordEventAndReturn and saveNote run on the store's IO
 * dispatcher, with the time and revision id taken on the calling thread: kind 0 deletes the note
 * (recordOpen), kind 1 brings a deleted note back (editNote), and a note alone is committed
 * (upsertNote). The step does not suspend, so its result is returned at once.
 */
public final class RecordEventLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final NoteStore store;
    private final String noteId;
    private final ReadingNote note;
    private final long startedAt;
    private final String revisionID;
    private final int kind;

    public RecordEventLambda(NoteStore store, String noteId, long startedAt, String revisionID, Continuation completion, int kind) {
        this.store = store;
        this.noteId = noteId;
        this.note = null;
        this.startedAt = startedAt;
        this.revisionID = revisionID;
        this.kind = kind;
    }

    public RecordEventLambda(NoteStore store, ReadingNote note, long startedAt, String revisionID, Continuation completion) {
        this.store = store;
        this.noteId = null;
        this.note = note;
        this.startedAt = startedAt;
        this.revisionID = revisionID;
        this.kind = 2;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 0:
                store.recordOpen(startedAt, noteId, revisionID);
                return UnitObject.INSTANCE;
            case 1:
                return store.editNote(startedAt, noteId, revisionID);
            default:
                return store.upsertNote(note, startedAt, revisionID);
        }
    }
}

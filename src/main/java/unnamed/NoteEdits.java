package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written for the chapter screen's note handlers (NoteContentLambda, ReaderStateLambda, NoteActionLambda):
 * a note with new text, or marked deleted, stamped now, and its save to the note store on the scope
 * (MarkTask), so the screen never waits on the write.
 */
final class NoteEdits {
    private NoteEdits() {
    }

    static ReadingNote withText(ReadingNote note, String text) {
        return new ReadingNote(note.id, note.source, note.anchor, note.kind, note.color, note.quote, text, note.createdAt,
                System.currentTimeMillis(), note.deletedAt, note.localRevision, note.revisionID, note.ancestorRevisionIDs,
                note.serverRevision, note.resolution, note.conflictOf);
    }

    static ReadingNote deleted(ReadingNote note) {
        long now = System.currentTimeMillis();
        return new ReadingNote(note.id, note.source, note.anchor, note.kind, note.color, note.quote, note.text, note.createdAt,
                now, now, note.localRevision, note.revisionID, note.ancestorRevisionIDs, note.serverRevision, note.resolution,
                note.conflictOf);
    }

    static void save(CoroutineScope scope, NoteStore store, ReadingNote note) {
        BlockingRunner.launch(scope, null, null, new MarkTask(store, note, null, 1), 3);
    }
}

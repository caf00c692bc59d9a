package unnamed;

/**
 * Written from its caller (BookmarkSaveCoroutine, which runs it on the IO dispatcher): renames a bookmark of a local
 * document. The bookmark note of that id, visible to the account, gets the trimmed name as its text and a new
 * revision; a bookmark that is gone, or belongs to another document, fails.
 */
public final class BookmarkWriter {
    private BookmarkWriter() {
    }

    public static void save(NoteStore store, LocalDocument document, String bookmarkId, String name, Integer accountId) {
        ReadingNote note = store.findCommittedNote(accountId, bookmarkId);
        if (note == null) {
            note = store.findActiveNote(accountId, bookmarkId);
        }
        if (note == null || note.kind != AnnotationType.BOOKMARK || note.source.documentId != null && !document.documentId.equals(note.source.documentId)) {
            throw new IllegalStateException("Bookmark not found");
        }
        long now = System.currentTimeMillis();
        // Mask 65215: the text and updatedAt given here, everything else kept.
        ReadingNote renamed = ReadingNote.copy(note, null, null, null, null, name.trim(), 0L, now, null, 0, null, null, null,
                null, 65215);
        store.upsertNote(renamed, now, NoteCodec.randomUuid());
    }

    /**
     * ReaderSuspendTask case 2 (a local document opens): the document's own bookmarks (kept in its library record) that
     * the note store has never held become bookmark notes there, under the same id and time; one it holds, live or
     * deleted (a bookmark deleted from the list stays deleted), is left as it is. Returns how many were added.
     */
    public static int save(NoteStore store, LocalDocument document) {
        int added = 0;
        for (Object item : document.bookmarks) {
            Bookmark bookmark = (Bookmark) item;
            if (held(store, bookmark.id) || store.findActiveNote(null, bookmark.id) != null) {
                continue;
            }
            String label = bookmark.position.label != null ? bookmark.position.label : "";
            // Mask 0x4010: the default colour, resolved.
            store.upsertNote(new ReadingNote(bookmark.id, document.toDocumentKey(), null, AnnotationType.BOOKMARK, null, "", label,
                    bookmark.createdAt, bookmark.createdAt, null, 0x4010), System.currentTimeMillis(), NoteCodec.randomUuid());
            added++;
        }
        return added;
    }

    /** Whether the store's records hold a note of that id, live or deleted. */
    private static boolean held(NoteStore store, String id) {
        String normalized;
        try {
            normalized = NoteCodec.normalizeUuid(id);
        } catch (Exception e) {
            return false;
        }
        synchronized (store.lock) {
            for (Object record : store.state.records) {
                if (normalized.equals(((ReadingNote) record).id)) {
                    return true;
                }
            }
        }
        return false;
    }
}

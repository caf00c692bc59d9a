package unnamed;

/** Told by NoteStore.saveAsync's IO task once the draft's snapshot is on disk. */
public interface SaveCallback {
    void onSaved(ReadingNotesSnapshot state);
}

package unnamed;

/**
 * NoteStore.saveAsync's write on the single IO thread: the snapshot that writeNote published goes
 * to notes.json unless the store has moved on since (a later write or commit then holds it and
 * writes it itself). A failed write is kept in saveError, and the callback is told only after a
 * write.
 */
public final class SaveTask implements Runnable {
    private final NoteStore store;
    private final SaveCallback callback;
    private final ReadingNotesSnapshot state;

    public SaveTask(NoteStore store, long sequence, SaveCallback callback, ReadingNotesSnapshot state) {
        this.store = store;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public void run() {
        synchronized (store.lock) {
            if (store.state != state) {
                return;
            }
            try {
                store.writeStateFile(state, false);
            } catch (Exception e) {
                store.saveError.setValue(e.getMessage() != null ? e.getMessage() : "草稿保存失败");
                return;
            }
        }
        if (callback != null) {
            callback.onSaved(state);
        }
    }
}

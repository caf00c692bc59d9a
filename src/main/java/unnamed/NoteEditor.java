package unnamed;

import kotlinx.coroutines.Job;

/**
 * Written from its caller (LocalDocumentReaderActivity.persistPendingState): the note editor
 * attached to the local reader. saveJob is its pending delayed save; saveNow runs the save at once
 * and leaves its error in stateDispatcher (null after a good save).
 */
public final class NoteEditor {
    public volatile Job saveJob;
    public final StateCell stateDispatcher = MutableStateFlowFactory.create(null);
    private final Runnable save;

    public NoteEditor(Runnable save) {
        this.save = save;
    }

    public final void saveNow() {
        try {
            save.run();
            stateDispatcher.setValue(null);
        } catch (RuntimeException e) {
            stateDispatcher.setValue(e);
        }
    }
}

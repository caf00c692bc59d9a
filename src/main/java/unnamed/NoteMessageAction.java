package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Written from its caller (ChapterPageContent; another name than DeferredCall, whose kinds are
 * composable calls), kind 6: the OK of the message about a note. It answers the message: the pending
 * note id and the message are cleared.
 */
public final class NoteMessageAction implements NoArgFunction {
    private final MutableState2 pendingNoteIdState;
    private final MutableState2 pendingMessageState;

    public NoteMessageAction(CoroutineScope scope, MutableState2 noteStoreState, String noteId,
            MutableState2 pendingNoteIdState, MutableState2 pendingMessageState, int kind) {
        this.pendingNoteIdState = pendingNoteIdState;
        this.pendingMessageState = pendingMessageState;
    }

    @Override
    public Object invoke() {
        pendingNoteIdState.setValue(null);
        pendingMessageState.setValue(null);
        return UnitValue.a;
    }
}

package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Written from its caller (ComposeContentLambda kind 10, the notes' save button): kind 0 saves the note drafts (NoteBackupManager.saveDrafts) in the screen's scope. */
public final class NoteBackupAction implements ah2 {
    private final CoroutineScope scope;
    private final NoteBackupManager manager;
    private final int kind;

    public NoteBackupAction(CoroutineScope scope, NoteBackupManager manager, int kind) {
        this.scope = scope;
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 0) {
            throw new IllegalArgumentException("NoteBackupAction kind " + kind);
        }
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, completion) -> manager.saveDrafts((kotlin.coroutines.Continuation) completion));
        return kotlin.Unit.INSTANCE;
    }
}

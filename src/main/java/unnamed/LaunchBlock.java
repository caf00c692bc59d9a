package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (ScopeLauncher): the backup manager's no-argument steps as a launchable block, the same
 * steps as RestoreBackupContinuation under the label given (0 flushes the notes' listeners, 1 and 2 discard the
 * pending import snapshot).
 */
public final class LaunchBlock implements Function2<Object, Object, Object> {
    private final NoteBackupManager manager;
    private final int label;

    public LaunchBlock(NoteBackupManager manager, Continuation completion, int label) {
        this.manager = manager;
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new RestoreBackupContinuation(manager, (Continuation) continuation, label).invoke(scope, continuation);
    }
}

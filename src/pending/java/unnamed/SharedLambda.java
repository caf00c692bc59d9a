package unnamed;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller: the suspend block NoteBackupManager launches when it is made (kind 22).
 * It clears the library's staging folder of leftovers older than a day that no queued import
 * still names (LocalLibrary.cleanupStaging); a folder that can't be cleaned is left for the next
 * start.
 */
public final class SharedLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object captured;

    public SharedLambda(Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Continuation createInstance(Continuation completion, Object value) {
        return new SharedLambda(captured, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SharedLambda) createInstance((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        NoteBackupManager manager = (NoteBackupManager) captured;
        try {
            manager.appStorage.cleanupStaging(Collections.emptySet());
        } catch (Exception e) {
            // best effort: the leftovers stay until the next start
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller: the suspend block NoteBackupManager launches when it is made (kind 22).
 * It readies the library as its first staging does (LocalLibrary.prepareLibrary, flags 0): the
 * folders, the recovery of a delete or restore that an earlier run left unfinished, and the
 * staging folder cleared of leftovers older than a day that no queued import still names. A
 * library that can't be readied is left for the next start.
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
            LocalLibrary.prepareLibrary(manager.appStorage, 0);
        } catch (Exception e) {
            // best effort: the leftovers stay until the next start
        }
        return Unit.INSTANCE;
    }
}

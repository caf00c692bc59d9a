package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Written from its caller (EpubImporter kind 6, which starts it in the slot of a PendingJob): the
 * task that takes over from the previous job (kind 24). It cancels the previous job, so only one
 * runs at a time, and gives up the slot when it ends.
 */
public final class TaskLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Job previous;
    public final PendingJob pending;

    public TaskLambda(Job previous, PendingJob pending, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Continuation createInstance(Continuation completion, Object value) {
        return new TaskLambda(previous, pending, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TaskLambda) createInstance((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        if (previous != null) {
            previous.cancel((java.util.concurrent.CancellationException) null);
        }
        Job self = kotlinx.coroutines.JobKt.getJob(getContext());
        pending.job.compareAndSet(self, null);
        return Unit.INSTANCE;
    }
}

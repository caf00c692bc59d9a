package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written from its callers (ResumeOnCancel, Waiter): kotlinx's JobNode, a handler installed with
 * Job.invokeOnCompletion; invoke runs onCancellation with the job's cause. target is the job it is
 * installed on, where that job is an ActiveJob.
 */
public abstract class CancelHandler2 implements Function1<Throwable, Unit> {
    public ActiveJob job;

    public final ActiveJob target() {
        return job;
    }

    /** True when the handler runs as soon as the job starts cancelling, not when it completes. */
    public abstract boolean shouldInvokeOnCancel();

    public abstract void onCancellation(Throwable cause);

    @Override
    public final Unit invoke(Throwable cause) {
        onCancellation(cause);
        return Unit.INSTANCE;
    }
}

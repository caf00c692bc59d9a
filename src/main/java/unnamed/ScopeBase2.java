package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Written from its callers (DataSource, DeferredCoroutine): kotlinx's AbstractCoroutine under the
 * names the first commit's coroutine classes use: handleException is handleJobException, cancelWith
 * cancelInternal, finish cancelCoroutine, jobName the cancellation message, context the coroutine's
 * context (parent context plus this job).
 */
public abstract class ScopeBase2 extends AbstractCoroutine<Object> {
    public final CoroutineContext context;

    public ScopeBase2(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    /** True when the exception was dealt with here; false passes it on as kotlinx does by default. */
    public boolean handleException(Throwable exception) {
        return false;
    }

    @Override
    protected final boolean handleJobException(Throwable exception) {
        return handleException(exception);
    }

    public final String jobName() {
        return cancellationExceptionMessage();
    }

    public void cancelWith(CancellationException cause) {
        super.cancelInternal(cause);
    }

    @Override
    public final void cancelInternal(Throwable cause) {
        cancelWith(cause instanceof CancellationException ? (CancellationException) cause : new DefaultCancellation(jobName(), cause, this));
    }

    public final void finish(CancellationException cause) {
        cancelCoroutine(cause);
    }

    /** Cancels the scope (SessionResetTask closes a screen's data source so). */
    public final void close(Throwable cause) {
        cancelInternal(cause);
    }
}

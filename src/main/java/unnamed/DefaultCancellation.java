package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** Written from its callers (DeferredCoroutine, ScopeBase2): kotlinx's JobCancellationException, the cancellation a job makes for itself. */
public final class DefaultCancellation extends CancellationException {
    public final Job job;

    public DefaultCancellation(String message, Throwable cause, Job job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }
}

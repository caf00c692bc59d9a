/*
 * Passes a load result or a failure on to the delegate callback and then shuts the executor down.
 * The shutdown sits in a finally block, so it still happens when the delegate itself throws.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/* Forwards to the delegate and shuts the executor down afterwards. */
public final class ExecutorShuttingContinuation extends LoadResultCallback {

    public final LoadResultCallback delegate;

    public final ThreadPoolExecutor executor;

    public ExecutorShuttingContinuation(LoadResultCallback delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void resumeWithException(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.resumeWithException(th);
        } finally {
            // After this call the executor refuses new work, but tasks already queued still run.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void resume(LoadResult result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.resume(result);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}

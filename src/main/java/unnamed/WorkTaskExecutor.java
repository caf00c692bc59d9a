package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for WorkManager's WorkManagerTaskExecutor: a serial executor for bookkeeping and a
 * background pool that runs workers.
 */
public final class WorkTaskExecutor {
    public final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(2, r -> {
        Thread thread = new Thread(r, "knee-work");
        thread.setDaemon(true);
        return thread;
    });
    public final SerialTaskExecutor serialExecutor = new SerialTaskExecutor(backgroundExecutor);
}

/*
 * Names each new thread "WM.task-N" or "androidx.work-N" depending on the flag, with N counting up
 * from 1 per factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean isTaskThread;
    public final AtomicInteger threadCount = new AtomicInteger(0);

    public WorkerThreadFactory(boolean isTaskThread) {
        this.isTaskThread = isTaskThread;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getClass() rejects a null runnable with NullPointerException.
        runnable.getClass();
        // incrementAndGet keeps numbers unique across concurrent callers. The first thread gets 1.
        return new Thread(runnable, (this.isTaskThread ? "WM.task-" : "androidx.work-") + this.threadCount.incrementAndGet());
    }
}

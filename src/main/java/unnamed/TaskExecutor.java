/*
 * Runs tasks according to mode. Mode 0 hands them to the executor reached through eu.N(), and any
 * other mode runs them immediately on the calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public final int mode;

    public TaskExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                eu.N().b.c.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}

package unnamed;

import androidx.work.impl.WorkDatabase;

/** Written from its caller (StateMachineTask kind 26): WorkManager's WorkForegroundUpdater, which moves a running work into the foreground through the processor. */
public final class WorkerHelper {
    public final WorkDatabase database;
    public final ForegroundProcessor processor;

    public WorkerHelper(WorkDatabase database, ForegroundProcessor processor) {
        this.database = database;
        this.processor = processor;
    }
}

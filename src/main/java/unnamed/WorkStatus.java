package unnamed;

/**
 * Stand-in for WorkManager's WorkInfo.State: where a piece of work is in its life.
 */
public enum WorkStatus {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    /** Whether the work has ended: succeeded, failed or cancelled. */
    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}

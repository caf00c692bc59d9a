package unnamed;

/**
 * Stand-in for WorkManager's WorkInfo.State: where a piece of work is in its life.
 */
public enum WorkStatus {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}

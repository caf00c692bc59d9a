package unnamed;

/**
 * Stand-in for WorkManager's WorkInfo.State: the lifecycle state of a piece of work.
 */
public enum ReadState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}

package unnamed;

/**
 * Stand-in for WorkManager's ExistingWorkPolicy: what enqueueing a unique name does when work of
 * that name is already there.
 */
public enum DuplicatePolicy {
    REPLACE, KEEP, APPEND, APPEND_OR_REPLACE
}

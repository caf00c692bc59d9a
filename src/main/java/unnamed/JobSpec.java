package unnamed;

/**
 * Stand-in for WorkManager's WorkSpec: the worker class, its period and constraints.
 */
public final class JobSpec {
    /** The companion object that WorkSpec's callers touch; it holds no state here. */
    public static final Object MATCHER = new Object();
    public final String id;
    public final String workerClassName;
    public long intervalDuration;
    public long flexDuration;
    public WorkConstraints constraints = new WorkConstraints(NetworkRequestSpec.EMPTY, NetworkKind.NOT_REQUIRED,
            false, false, false, false, -1L, -1L, java.util.Collections.emptySet());

    public WorkStatus state = WorkStatus.ENQUEUED;
    public int attemptCount;
    public int periodCount;
    public long lastEnqueueTime;

    public JobSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public boolean isPeriodic() {
        return intervalDuration != 0L;
    }

    /**
     * WorkSpec.calculateNextRunTime: a retried run backs off exponentially from 30 s (at most 5 h)
     * after its last enqueue; a periodic one runs at once the first time, then an interval after
     * its last enqueue.
     */
    public long nextRunTime() {
        if (state == WorkStatus.ENQUEUED && attemptCount > 0) {
            return lastEnqueueTime + Math.min(18000000L, 30000L << Math.min(attemptCount - 1, 20));
        }
        return periodCount == 0 ? lastEnqueueTime : lastEnqueueTime + intervalDuration;
    }
}

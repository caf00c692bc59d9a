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

    public JobSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}

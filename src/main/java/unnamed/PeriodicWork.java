package unnamed;

/**
 * Stand-in for WorkManager's PeriodicWorkRequest: a built request holding its spec.
 */
public final class PeriodicWork {
    public final JobSpec workSpec;

    public PeriodicWork(JobSpec workSpec) {
        this.workSpec = workSpec;
    }
}

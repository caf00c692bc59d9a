package unnamed;

/**
 * Stand-in for the part of WorkManager's WorkerWrapper that WorkStateCallable reads: the run's
 * spec, the work database's dao and the spec's id.
 */
public final class StateMachine {
    public final JobSpec workSpec;
    public final WorkRecordDao workSpecDao;
    public final String workSpecId;

    public StateMachine(JobSpec workSpec, WorkRecordDao workSpecDao) {
        this.workSpec = workSpec;
        this.workSpecDao = workSpecDao;
        this.workSpecId = workSpec.id;
    }
}

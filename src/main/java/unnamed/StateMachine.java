package unnamed;

/**
 * Stand-in for the part of WorkManager's WorkerWrapper that WorkStateCallable reads: the run's
 * spec, the work database's dao and the spec's id.
 */
public final class StateMachine {
    public final JobSpec workSpec;
    public final WorkRecordDao workSpecDao;
    public final String workSpecId;
    /** The run's id (its trace cookie is the hash) and the WorkManager configuration it runs under (its tracer). */
    public final String id;
    public WorkConfiguration context = new WorkConfiguration();

    public StateMachine(JobSpec workSpec, WorkRecordDao workSpecDao) {
        this.workSpec = workSpec;
        this.workSpecDao = workSpecDao;
        this.workSpecId = workSpec.id;
        this.id = workSpec.id;
    }

    /** The suspend entry its frames re-enter (ContinuationState, SuspendingContinuation): the run's current state in the work database. */
    public static Object resume(StateMachine machine, kotlin.coroutines.Continuation frame) {
        return machine.currentState(frame);
    }

    public Object currentState(kotlin.coroutines.Continuation frame) {
        return workSpecDao.getState(workSpecId);
    }
}

package unnamed;

/** Written from its caller (SchedulerFactoryReference): WorkManager's Scheduler, one of the schedulers work is handed to. */
public interface WorkScheduler {
}

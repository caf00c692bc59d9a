package unnamed;

/** Written from its caller (SchedulerFactoryReference): WorkManager's WorkLauncher, which starts work on the processor through the task executor. */
public final class WorkStarter {
    public final WorkProcessor processor;
    public final BackgroundExecutor executor;

    public WorkStarter(WorkProcessor processor, BackgroundExecutor executor) {
        this.processor = processor;
        this.executor = executor;
    }
}

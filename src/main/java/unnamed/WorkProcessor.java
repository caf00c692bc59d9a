package unnamed;

/** Written from its caller (SchedulerFactoryReference): WorkManager's Processor as createSchedulers gets it, over the tree's ForegroundProcessor. */
public final class WorkProcessor {
    public final ForegroundProcessor processor;

    public WorkProcessor(ForegroundProcessor processor) {
        this.processor = processor;
    }
}

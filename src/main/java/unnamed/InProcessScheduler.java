package unnamed;

import android.content.Context;

/** Written from its caller (SchedulerFactoryReference): WorkManager's GreedyScheduler, which runs work in this process once its constraints are met. */
public final class InProcessScheduler implements WorkScheduler {
    public final Context context;
    public final WorkConfig configuration;
    public final ConstraintTrackers trackers;
    public final WorkProcessor processor;
    public final WorkStarter launcher;
    public final BackgroundExecutor executor;

    public InProcessScheduler(Context context, WorkConfig configuration, ConstraintTrackers trackers, WorkProcessor processor, WorkStarter launcher, BackgroundExecutor executor) {
        this.context = context;
        this.configuration = configuration;
        this.trackers = trackers;
        this.processor = processor;
        this.launcher = launcher;
        this.executor = executor;
    }
}

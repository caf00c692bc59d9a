package unnamed;

/** Written from its caller (SchedulerFactoryReference, WorkManager's Configuration as createSchedulers gets it): the configuration the schedulers work under. */
public final class WorkConfig {
    public final WorkConfiguration configuration;

    public WorkConfig(WorkConfiguration configuration) {
        this.configuration = configuration;
    }
}

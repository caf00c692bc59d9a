package unnamed;

/** Written from its caller (SchedulerFactoryReference): WorkManager's Schedulers.TAG. */
public final class SchedulerTags {
    public static final String TAG = oc4.o("Schedulers");

    private SchedulerTags() {
    }
}

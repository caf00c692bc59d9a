package unnamed;

/** Written from its caller (SchedulerFactoryReference): WorkManager's Logger.get(), the tree's oc4. */
public final class WorkLog {
    private WorkLog() {
    }

    public static oc4 get() {
        return oc4.g();
    }
}

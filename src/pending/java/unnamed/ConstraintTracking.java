package unnamed;

public abstract class ConstraintTracking {
    public static final String TAG = LogTags.tag("WorkConstraintsTracker");

    public static final DataSource launchTracking(ConstraintsTracker tracker, TrackedSpec spec, IoDispatcher IoDispatcher, ConstraintsListener listener) {
        // These getClass calls are null checks that throw NullPointerException before launching;
        // spec is not checked.
        tracker.getClass();
        IoDispatcher.getClass();
        listener.getClass();
        // The tracking body runs in a scope built from the given dispatcher.
        return BlockingRunner.launch(CharUtils.scopeOf(IoDispatcher), null, null,
                new TrackingBody(tracker, spec, listener, null, 6), 3);
    }
}

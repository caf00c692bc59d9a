/*
 * Starts tracking the constraints of one job spec as a coroutine on the given dispatcher, running
 * TrackingBody with the tracker, spec and listener. The returned Job lets callers cancel the
 * tracking.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ConstraintTracking {
    public static final String TAG = oc4.o("WorkConstraintsTracker");

    public static final Job launchTracking(ConstraintsTracker tracker, JobSpec spec, CoroutineDispatcher IoDispatcher, ConstraintsListener listener) {
        tracker.getClass();
        IoDispatcher.getClass();
        listener.getClass();
        return BlockingRunner.launch(CoroutineScopeKt.CoroutineScope(IoDispatcher), null, null,
                new TrackingBody(tracker, spec, listener, null, 6), 3);
    }
}

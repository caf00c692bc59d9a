package unnamed;

import android.content.Context;

/** Written from its caller (SchedulerFactoryReference): WorkManager's Trackers, here its network tracker. */
public final class ConstraintTrackers {
    public final NetworkTracker network;

    public ConstraintTrackers(Context context) {
        this.network = new NetworkTracker(context);
    }
}

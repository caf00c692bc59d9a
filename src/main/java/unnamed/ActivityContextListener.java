package unnamed;

import android.content.Context;

/**
 * Stand-in for AppCompatActivity's context listener: when the activity gets its context it takes
 * back the "androidx:appcompat" state saved by ActivityStateProvider (there is no delegate to
 * hand it to, so it is only consumed).
 */
public final class ActivityContextListener implements lu0.OnContextAvailableListener {
    public final ComponentHost activity;

    public ActivityContextListener(ComponentHost activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        ((StateRegistry) activity.savedStateController.registry).consumeRestoredStateForKey("androidx:appcompat");
    }
}

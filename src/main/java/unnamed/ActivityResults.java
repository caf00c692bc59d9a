package unnamed;

import android.app.Activity;
import android.content.Intent;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Written from its caller (BlockingRunner.e0, Compose's rememberLauncherForActivityResult): each activity's
 * ResultRegistry, which starts a launch with startActivityForResult; the activity hands its results to dispatch.
 */
public final class ActivityResults {
    private static final Map<Activity, ResultRegistry> REGISTRIES = new WeakHashMap<>();

    private ActivityResults() {
    }

    public static synchronized ResultRegistry of(Activity activity) {
        ResultRegistry registry = REGISTRIES.get(activity);
        if (registry == null) {
            final WeakReference<Activity> activityRef = new WeakReference<>(activity);
            registry = new ResultRegistry() {
                @Override
                public void onLaunch(int requestCode, Intent intent) {
                    Activity target = activityRef.get();
                    if (target != null) {
                        target.startActivityForResult(intent, requestCode);
                    }
                }
            };
            REGISTRIES.put(activity, registry);
        }
        return registry;
    }

    /** An activity's onActivityResult: true when one of its launchers took the result. */
    public static boolean dispatch(Activity activity, int requestCode, int resultCode, Intent data) {
        return of(activity).dispatchResult(requestCode, resultCode, data);
    }
}

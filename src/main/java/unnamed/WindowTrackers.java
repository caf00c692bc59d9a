package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Jetpack WindowManager's WindowInfoTracker as MainActivity's root composable uses it:
 * getOrCreate(context).layoutInfo(activity) is the flow of the window's display features (folds,
 * hinges). Without the window extensions on the device, as in this host, the window has none, and
 * the flow emits one empty list, as WindowManager does.
 */
public final class WindowTrackers {
    private static volatile WindowTrackers instance;

    private WindowTrackers() {
    }

    public static WindowTrackers getOrCreate(Context context) {
        WindowTrackers tracker = instance;
        if (tracker == null) {
            synchronized (WindowTrackers.class) {
                if (instance == null) instance = new WindowTrackers();
                tracker = instance;
            }
        }
        return tracker;
    }

    public Flow layoutInfo(Activity activity) {
        return FlowKt.flowOf(Collections.emptyList());
    }
}

package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

/**
 * Stand-in for androidx's FragmentManager as SessionResetTask (and ReaderOpenContinuation, as FragmentRegistry) use
 * it, over the activity's platform fragment manager, where the reader's fragments (android.app.Fragment) live:
 * whether its state is saved or it is destroyed, and the fragment under a tag.
 */
public class ExecutionContextStore {
    private final Activity activity;
    /** Set when the activity is destroyed (ComponentHost.onDestroy). */
    public boolean destroyed;

    public ExecutionContextStore(Activity activity) {
        this.activity = activity;
    }

    public FragmentManager platform() {
        return activity.getFragmentManager();
    }

    public boolean isStateSaved() {
        return platform().isStateSaved();
    }

    public FragmentRef findByTag(String tag) {
        Fragment fragment = platform().findFragmentByTag(tag);
        return fragment instanceof FragmentRef ? (FragmentRef) fragment : null;
    }
}

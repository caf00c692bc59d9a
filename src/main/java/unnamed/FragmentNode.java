package unnamed;

import android.view.View;

/** Written from its callers (AttachStateListener, FragmentBackStackHandler): androidx Fragment as they read it, its root view and whether it is in a back-stack transition. */
public class FragmentNode {
    public View rootView;
    public boolean transitioning;
}

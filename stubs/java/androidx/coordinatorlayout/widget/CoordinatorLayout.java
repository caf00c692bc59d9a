package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx CoordinatorLayout (not served by a registry): a FrameLayout whose children
 * carry no behaviors, so a change of its children has no dependents to notify.
 */
public class CoordinatorLayout extends FrameLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** onChildViewsChanged(type): tells each child's behavior about the dependencies that moved; none here. */
    public void n(int type) {
    }
}

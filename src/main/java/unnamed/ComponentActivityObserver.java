/*
 * Lifecycle observer on an lu0 activity, selected by kind. Kind 0 cancels pending input events on
 * stop. The other kind cleans up on destroy.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ComponentActivityObserver implements ou3 {
    public final int kind;
    public final lu0 activity;

    public ComponentActivityObserver(lu0 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void l(SessionOwner source, LifecycleEvent event) {
        int kind = this.kind;
        lu0 activity = this.activity;
        switch (kind) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView does not create a decor view, so a window that never built
                        // one is skipped.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.m.b = null;
                    // activity.f().a() is skipped during a configuration change so that its state
                    // survives recreation. The executor's callbacks and draw listener are still
                    // always removed.
                    if (!activity.isChangingConfigurations()) {
                        activity.f().a();
                    }
                    ReportFullyDrawnExecutor executor = activity.q;
                    Activity host = executor.activity;
                    host.getWindow().getDecorView().removeCallbacks(executor);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
                return;
        }
    }
}

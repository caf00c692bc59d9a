package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Written from its caller (ComponentActivityObserver): androidx ComponentActivity's ReportFullyDrawnExecutor.
 * A task given to it runs on the activity's decor view, at the next draw at the
 * latest.
 */
public final class ReportFullyDrawnExecutor implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity activity;
    private Runnable pending;
    private boolean attached;

    public ReportFullyDrawnExecutor(Activity activity) {
        this.activity = activity;
    }

    public void execute(Runnable task) {
        this.pending = task;
        View decor = activity.getWindow().getDecorView();
        if (!attached) {
            attached = true;
            decor.getViewTreeObserver().addOnDrawListener(this);
        }
        decor.postOnAnimation(this);
    }

    @Override
    public void run() {
        Runnable task = pending;
        if (task != null) {
            pending = null;
            task.run();
        }
    }

    @Override
    public void onDraw() {
        run();
        // A draw listener cannot be removed while draw listeners are being dispatched.
        activity.getWindow().getDecorView().post(this::detach);
    }

    private void detach() {
        if (attached && pending == null) {
            attached = false;
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
        }
    }
}

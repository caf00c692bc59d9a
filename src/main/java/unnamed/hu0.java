package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Written from its caller (cu0): androidx ComponentActivity's ReportFullyDrawnExecutor under its
 * short name. A task given to it runs on the activity's decor view, at the next draw at the
 * latest; o is the activity.
 */
public final class hu0 implements Runnable, ViewTreeObserver.OnDrawListener {
    public final Activity o;
    private Runnable pending;
    private boolean attached;

    public hu0(Activity activity) {
        this.o = activity;
    }

    public void execute(Runnable task) {
        this.pending = task;
        View decor = o.getWindow().getDecorView();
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
        o.getWindow().getDecorView().post(this::detach);
    }

    private void detach() {
        if (attached && pending == null) {
            attached = false;
            o.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
        }
    }
}

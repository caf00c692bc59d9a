package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Written from its caller (ViewAnimatorHelper.setListener): forwards a view animator's events to the
 * callbacks, as ViewPropertyAnimatorCompat does: start to prepare, end to release, cancel to execute
 * (AppUtils, the adapter, leaves prepare and execute empty and release to its subclasses).
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final LifecycleCallbacks2 callbacks;
    public final View view;

    public ViewAnimatorListener(LifecycleCallbacks2 callbacks, View view) {
        this.callbacks = callbacks;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        callbacks.prepare();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        callbacks.release();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        callbacks.execute();
    }
}

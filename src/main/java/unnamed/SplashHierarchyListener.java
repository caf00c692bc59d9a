package unnamed;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

/**
 * androidx SplashScreen (API 31-32) hierarchy listener on the decor view: once the platform's
 * splash view has been added, it stops listening.
 */
public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenCompat splash;
    public final Activity activity;

    public SplashHierarchyListener(SplashScreenCompat splash, Activity activity) {
        this.splash = splash;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (Build.VERSION.SDK_INT >= 31 && child instanceof android.window.SplashScreenView) {
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}

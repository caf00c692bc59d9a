package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import net.lorlavan.knee.R;

/**
 * androidx core-splashscreen SplashScreen (its pre-API-31 Impl): install() moves the activity from
 * its splash theme to the theme named by postSplashScreenTheme; bindContent holds the first frame
 * of the content view back while the wait condition says so.
 */
public class SplashScreenCompat {
    public final Activity activity;
    public kz6 waitCondition;

    public SplashScreenCompat(Activity activity) {
        this.activity = activity;
    }

    public final void install() {
        applySplashTheme();
    }

    public void applySplashTheme() {
        Resources.Theme theme = activity.getTheme();
        TypedValue value = new TypedValue();
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true) && value.resourceId != 0) {
            activity.setTheme(value.resourceId);
        }
    }

    /** Keeps the splash (the content view's first frames) while {@code condition.b()} holds. */
    public void bindContent(ConsumerAdapter condition) {
        this.waitCondition = condition;
        View content = activity.findViewById(android.R.id.content);
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawGate(this, content, 0));
    }
}

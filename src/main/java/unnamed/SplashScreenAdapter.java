/*
 * Adapts splash-screen handling for MainActivity. applySplashTheme switches to the theme named by
 * postSplashScreenTheme and, below API 33, installs a hierarchy-change listener on the decor view.
 * bindContent stores the given wait condition and registers a new PreDrawGate as the content
 * view's pre-draw listener, replacing any earlier one.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import net.lorlavan.knee.MainActivity;
import net.lorlavan.knee.R;

public final class SplashScreenAdapter extends SplashScreenCompat {
    /**
     * Holds the listener currently registered, so a later bindContent call can remove it before
     * adding a new one.
     */
    public PreDrawGate preDrawListener;
    public final SplashHierarchyListener hierarchyListener;

    public SplashScreenAdapter(MainActivity mainActivity) {
        super(mainActivity);
        this.hierarchyListener = new SplashHierarchyListener(this, mainActivity);
    }

    @Override
    public final void applySplashTheme() {
        MainActivity mainActivity = (MainActivity) this.activity;

        Resources.Theme currentTheme = mainActivity.getTheme();
        currentTheme.getClass();

        // Switch to the theme configured to follow the splash screen
        TypedValue resolvedAttribute = new TypedValue();
        // The attribute is resolved against the current theme; if it is missing or resolves to
        // resource id 0, the theme stays unchanged.
        if (currentTheme.resolveAttribute(R.attr.postSplashScreenTheme, resolvedAttribute, true)) {
            int resourceId = resolvedAttribute.resourceId;
            if (resourceId != 0) mainActivity.setTheme(resourceId);
        }

        // From API 33 (TIRAMISU) on, the method returns here, so the decor view gets no hierarchy
        // listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return;

        View decorView = mainActivity.getWindow().getDecorView();
        decorView.getClass();

        ((ViewGroup) decorView).setOnHierarchyChangeListener(this.hierarchyListener);
    }

    @Override
    public final void bindContent(ConsumerAdapter content) {
        this.waitCondition = content;

        MainActivity activity = (MainActivity) this.activity;
        View androidContentView = activity.findViewById(android.R.id.content);
        ViewTreeObserver viewTreeObserver = androidContentView.getViewTreeObserver();

        // Replace a previously registered pre-draw listener
        if (preDrawListener != null && viewTreeObserver.isAlive()) {
            // isAlive is checked first because Android throws IllegalStateException when a
            // listener is removed from an observer that is no longer alive.
            viewTreeObserver.removeOnPreDrawListener(preDrawListener);
        }

        this.preDrawListener = new PreDrawGate(this, androidContentView, 1);

        viewTreeObserver.addOnPreDrawListener(this.preDrawListener);
    }
}

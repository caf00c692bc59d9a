/*
 * Holds back drawing of a view for a splash screen. While waitCondition's b() returns true,
 * onPreDraw returns false, which cancels that drawing pass. Once b() returns false, the listener
 * removes itself and lets the frame draw.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawGate implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final SplashScreenCompat splash;
    public final View view;

    public PreDrawGate(SplashScreenCompat splash, View view, int kind) {
        this.kind = kind;
        this.splash = splash;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        int kind = this.kind;
        boolean proceed = true;
        View view = this.view;
        SplashScreenCompat splash = this.splash;
        switch (kind) {
            case 0:
                if (((kz6) splash.waitCondition).b()) {
                    proceed = false;
                } else {
                    // After it removes itself, later frames draw without this check.
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return proceed;
            default:
                if (((kz6) ((SplashScreenCompat) splash).waitCondition).b()) {
                    proceed = false;
                } else {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return proceed;
        }
    }
}

/*
 * Interpolator with quintic ease-out: fast start, decelerating to exactly 1 at input 1.
 */
package unnamed;

import android.view.animation.Interpolator;

import org.readium.r2.navigator.R2WebView;

public final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        int i = R2WebView.a0;
        float f = input - 1.0f;
        // (t - 1)^5 + 1
        return f * f * f * f * f + 1.0f;
    }
}

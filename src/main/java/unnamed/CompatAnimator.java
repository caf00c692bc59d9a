/*
 * Keeps one window insets animation's inset type mask, interpolator and duration, each set once by
 * the constructor and then read directly as public final fields.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Stand-in for WindowInsetsAnimationCompat.Impl before API 30: holds the animation's values.
 */
public final class CompatAnimator extends AnimatorImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public CompatAnimator(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}

/*
 * Chooses the animator backend once, at construction. On API 30 or later it wraps a platform
 * insets animation built from the same type mask, interpolator and duration. Earlier versions get
 * CompatAnimator.
 */
package unnamed;

import android.os.Build;
import android.view.animation.Interpolator;

public final class AnimatorCompat {
    public AnimatorImpl implementation;

    public AnimatorCompat(int typeMask, Interpolator interpolator, long durationMillis) {
        if (Build.VERSION.SDK_INT >= 30) {
            AnimatorImpl nativeAnimator = new NativeAnimator(WindowInsetsAnimationHelper.createAnimation(typeMask, interpolator, durationMillis));
            this.implementation = nativeAnimator;
            return;
        }
        this.implementation = new CompatAnimator(typeMask, interpolator, durationMillis);
    }
}

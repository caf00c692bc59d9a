package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Stand-in for WindowInsetsAnimationCompat.Impl30: backed by the platform WindowInsetsAnimation.
 */
public final class NativeAnimator extends AnimatorImpl {
    public final WindowInsetsAnimation animation;

    public NativeAnimator(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}

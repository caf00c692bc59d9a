package unnamed;

/**
 * Stand-in for WindowInsetsAnimationCompat.Impl: the base of an insets animation's backing
 * (NativeAnimator on API 30+, CompatAnimator before).
 */
public abstract class AnimatorImpl {
}

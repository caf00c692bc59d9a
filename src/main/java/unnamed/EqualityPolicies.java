package unnamed;

/** AnchoredDraggableDefaults.SnapAnimationSpec: Compose's default tween (300 ms, FastOutSlowIn). */
public final class EqualityPolicies {
    public static final EqualityPolicy DEFAULT = new EqualityPolicy(new DelayedEasing(300, 0, CubicBezierEasing.FAST_OUT_SLOW_IN));

    private EqualityPolicies() {
    }
}

package unnamed;

/** Written from its caller (SliderLayouts): Material's standard easing, FastOutSlowIn. */
public final class EasingCurves {
    public static final it1 standard = CubicBezierEasing.FAST_OUT_SLOW_IN;

    private EasingCurves() {
    }
}

package unnamed;

/** Written from its caller (LivingReferenceScreenContent): Jetpack WindowManager's FoldingFeature.Orientation. */
public enum FoldOrientation {
    VERTICAL,
    HORIZONTAL
}

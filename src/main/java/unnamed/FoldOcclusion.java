package unnamed;

/** Written from its caller (LivingReferenceScreenContent): Jetpack WindowManager's FoldingFeature.OcclusionType. */
public enum FoldOcclusion {
    NONE,
    FULL
}

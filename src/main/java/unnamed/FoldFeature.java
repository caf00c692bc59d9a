package unnamed;

/**
 * Written from its caller (LivingReferenceScreenContent): a fold or hinge of the window (WindowManager's
 * FoldingFeature): its bounds, its orientation, and whether it separates the window into two areas.
 */
public final class FoldFeature {
    public final FeatureBounds bounds;
    private final FoldOrientation orientation;
    private final boolean separating;

    public FoldFeature(FeatureBounds bounds, FoldOrientation orientation, boolean separating) {
        this.bounds = bounds;
        this.orientation = orientation;
        this.separating = separating;
    }

    public FoldOrientation orientation() {
        return orientation;
    }

    public boolean isSeparating() {
        return separating;
    }
}

package unnamed;

/**
 * Written from its caller (LivingReferenceScreenContent): the composition local holding the window's fold
 * (a FoldFeature); null, no fold, where none is provided.
 */
public final class FoldFeatureLocals {
    public static final g42 feature = new g42(null);

    private FoldFeatureLocals() {
    }
}

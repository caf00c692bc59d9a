package unnamed;

/** Written from its caller (ModifierContent): Compose's rememberBoxMeasurePolicy, a Box's measure policy for its alignment. */
public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static NodeMeasurePolicy policyFor(s60 alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}

package unnamed;

/**
 * Written from its caller (RulerGroup, the right and bottom sides of innermostOf): a ruler merged
 * from several; the innermost of end-side lines is the least position. axis: 0 vertical, 1 horizontal.
 */
public final class ItemGroup {
    public final Ruler[] rulers;
    public final int axis;

    public ItemGroup(Ruler[] rulers, int axis) {
        this.rulers = rulers;
        this.axis = axis;
    }

    /** The merged position from the rulers' positions (NaN for a ruler without one). */
    public float merge(float[] positions) {
        float result = Float.NaN;
        for (float p : positions) {
            if (!Float.isNaN(p) && (Float.isNaN(result) || p < result)) {
                result = p;
            }
        }
        return result;
    }
}

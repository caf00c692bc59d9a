package unnamed;

/**
 * Written from its caller (RulerGroup, the left and top sides of innermostOf): a ruler merged from
 * several; the innermost of start-side lines is the greatest position. axis: 0 vertical, 1 horizontal.
 */
public final class ItemChain {
    public final Ruler[] rulers;
    public final int axis;

    public ItemChain(Ruler[] rulers, int axis) {
        this.rulers = rulers;
        this.axis = axis;
    }

    /** The merged position from the rulers' positions (NaN for a ruler without one). */
    public float merge(float[] positions) {
        float result = Float.NaN;
        for (float p : positions) {
            if (!Float.isNaN(p) && (Float.isNaN(result) || p > result)) {
                result = p;
            }
        }
        return result;
    }
}

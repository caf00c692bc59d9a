package unnamed;

/**
 * Written from its caller (ContentRenderer case 15, a measure block that reports a child's middle as an alignment
 * line): the layout node it measures for, whose orientation (w) says which middle: the height's when vertical.
 */
public final class ev6 {
    public final l55 w;
    /** LineDrawer's slider state: the tick fractions (q), the thumb's width (u) and height (v), the value and its range. */
    public float[] q = new float[0];
    public IntState u = () -> 0;
    public IntState v = () -> 0;
    public float value;
    public float rangeStart;
    public float rangeEnd = 1f;

    public ev6(l55 orientation) {
        this.w = orientation;
    }

    /** The value as a fraction of its range, kept within 0..1 (coercedValueAsFraction). */
    public float b() {
        float span = rangeEnd - rangeStart;
        return span == 0f ? 0f : Math.max(0f, Math.min(1f, (value - rangeStart) / span));
    }
}

/*
 * Holds four fixed paddings and answers the padding queries: top and bottom directly, left and
 * right by swapping start and end with the layout direction.
 */
package unnamed;

/** Fixed PaddingValues(start, top, end, bottom) in dp; start is the left side in left-to-right layouts. */
public final class PaddingValuesImpl implements ComposeModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        // Any direction other than Ltr counts as right-to-left: with start 4 and end 12, Ltr gives
        // left 4 and the other direction gives left 12.
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddingValuesImpl && ((PaddingValuesImpl) other).start == start && ((PaddingValuesImpl) other).top == top
                && ((PaddingValuesImpl) other).end == end && ((PaddingValuesImpl) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Combines the four sides in constructor order with the usual 31 multiplier, over the same
        // four fields that equals compares.
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}

/*
 * An immutable value for a tab's horizontal placement: a left offset, a width and a separate
 * content width. equals and hashCode use all three floats. toString also reports a right edge
 * derived as left plus width, so left 10 and width 40 give 50.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TabPosition)) return false;
        TabPosition o = (TabPosition) other;
        return op1.b(this.left, o.left)
                && op1.b(this.width, o.width)
                && op1.b(this.contentWidth, o.contentWidth);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(contentWidth)
                + HashCombiner.combineFloat(width, Float.hashCode(left) * 31, 31);
    }

    @Override
    public final String toString() {
        float l = this.left;
        return "TabPosition(left=" + op1.c(l)
                + ", right=" + op1.c(l + this.width)
                + ", width=" + op1.c(this.width)
                + ", contentWidth=" + op1.c(this.contentWidth)
                + ")";
    }
}

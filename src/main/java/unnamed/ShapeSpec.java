package unnamed;

/**
 * Compose RoundedCornerShape: a rectangle whose corners (top start, top end, bottom end, bottom
 * start) are rounded by radii in dp. Shapes with the same radii are equal.
 */
public final class ShapeSpec {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;

    public ShapeSpec(float topStart, float topEnd, float bottomEnd, float bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    public ShapeSpec(float radius) {
        this(radius, radius, radius, radius);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShapeSpec)) return false;
        ShapeSpec shape = (ShapeSpec) other;
        return shape.topStart == topStart && shape.topEnd == topEnd && shape.bottomEnd == bottomEnd && shape.bottomStart == bottomStart;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(topStart) * 31 + Float.hashCode(topEnd)) * 31 + Float.hashCode(bottomEnd)) * 31 + Float.hashCode(bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(topStart = " + topStart + ".dp, topEnd = " + topEnd + ".dp, bottomEnd = " + bottomEnd
                + ".dp, bottomStart = " + bottomStart + ".dp)";
    }
}

/*
 * A path segment holding one x, y point, with value equality and a matching hash over both floats.
 */
package unnamed;

public final class QuadToSegment2 extends PathSegment {
    public final float x;
    public final float y;

    public QuadToSegment2(float x, float y) {
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadToSegment2)) {
            return false;
        }
        QuadToSegment2 quadToSegment2 = (QuadToSegment2) obj;
        // Float.compare treats NaN as equal to NaN and keeps 0.0f and -0.0f distinct. This matches
        // Float.hashCode below.
        if (Float.compare(this.x, quadToSegment2.x) != 0) {
            return false;
        }
        return Float.compare(this.y, quadToSegment2.y) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(x) + hash(y), so swapping x and y usually changes the hash.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return BuilderHelpers.appendFloatAndClose(new StringBuilder("ReflectiveQuadTo(x=").append(this.x).append(""), this.y, ')');
    }
}

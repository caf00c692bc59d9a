/*
 * Immutable path segment holding four float offsets, with value-based equals, hashCode and
 * toString; super(2) passes 2 to PathSegment.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        }
        RelativeReflectiveCurveTo relativeReflectiveCurveTo = (RelativeReflectiveCurveTo) other;
        // Float.compare rather than == treats NaN as equal to NaN and tells 0.0f from -0.0f, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.dx1, relativeReflectiveCurveTo.dx1) == 0 && Float.compare(this.dy1, relativeReflectiveCurveTo.dy1) == 0 && Float.compare(this.dx2, relativeReflectiveCurveTo.dx2) == 0 && Float.compare(this.dy2, relativeReflectiveCurveTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from dx1's hash times 31, folds in dy1 and dx2 through HashCombiner.combineFloat
        // with multiplier 31, then adds dy2's hash.
        int result = Float.hashCode(this.dx1) * 31;
        result = HashCombiner.combineFloat(this.dy1, result, 31);
        result = HashCombiner.combineFloat(this.dx2, result, 31);
        return Float.hashCode(this.dy2) + result;
    }

    @Override
    public final String toString() {
        // The last field and the closing parenthesis are appended by
        // BuilderHelpers.appendFloatAndClose.
        return BuilderHelpers.appendFloatAndClose(new StringBuilder("RelativeReflectiveCurveTo(dx1=").append(this.dx1).append(", dy1=").append(this.dy1).append(", dx2=").append(this.dx2).append(", dy2="), this.dy2, ')');
    }
}

/*
 * Value type of two floats whose equals and hashCode follow the same bitwise float equality, so
 * equal instances always hash alike and can serve as hash-map keys.
 */
package unnamed;

/** Written from its caller (SpanStyle): Compose's TextGeometricTransform, a horizontal scale and skew of the glyphs. */
public final class TextGeometricTransform {
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        // Float.compare rather than == makes NaN equal to itself and 0.0 unequal to -0.0, matching
        // how Float.hashCode treats them below.
        return Float.compare(scaleX, that.scaleX) == 0 && Float.compare(skewX, that.skewX) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(scaleX) * 31 + Float.hashCode(skewX);
    }

    @Override
    public String toString() {
        return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ")";
    }
}

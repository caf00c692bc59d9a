package unnamed;

/** Compose Size: a width and height in pixels packed as float bits (width high, height low); UNSPECIFIED has none.
 * of/width/height are the tree's packing of any float pair (Offset, Velocity, CornerRadius, TransformOrigin). */
public final class Size {
    public static final long UNSPECIFIED = of(Float.NaN, Float.NaN);
    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}

package unnamed;

/**
 * Compose DistanceAndFlags: a hit's distance (negative for a direct hit) in the high 32 bits as a
 * float, bit 0 set when it is in a layer, bit 1 set when only in expanded touch bounds.
 */
public final class HitDistance {
    public static final long NONE = pack(Float.POSITIVE_INFINITY, false, false);

    private HitDistance() {
    }

    public static long pack(float distance, boolean isInLayer, boolean isInExpandedBounds) {
        return ((long) Float.floatToRawIntBits(distance) << 32) | (isInLayer ? 1 : 0) | (isInExpandedBounds ? 2 : 0);
    }

    public static float distanceOf(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static boolean isInLayer(long packed) {
        return (packed & 1) != 0;
    }

    public static boolean isInExpandedBounds(long packed) {
        return (packed & 2) != 0;
    }
}

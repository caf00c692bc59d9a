package unnamed;

/** Written from its callers (FileTextReader; Compose's ContentScale.Fit): sizes are two floats packed in a long (width high, height low). */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** The largest factor that fits src inside dst keeping its aspect ratio. */
    public static float fitScale(long srcSize, long dstSize) {
        float widthScale = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float heightScale = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(widthScale, heightScale);
    }

    /** The centre of a layer (TransformOrigin.Center: 0.5, 0.5 packed). */
    public static final long DEFAULT_PIVOT = Size.of(0.5f, 0.5f);

    /** The width a layer should reach: the animated value z, never below zero (LambdaDispatcher case 8). */
    public static float offsetFor(ScaleState state, float z) {
        return Math.max(0f, z);
    }

    /** The layer's own width, which the scale is measured against. */
    public static float extentFor(ScaleState state, float z) {
        return Float.intBitsToFloat((int) (state.size >> 32));
    }
}

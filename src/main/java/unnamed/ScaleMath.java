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
}

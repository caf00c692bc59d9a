package unnamed;

/** Compose Density (obfuscated name; the callers' other names point here): pixel density and font scale; e0 is toPx. */
public interface gi1 {
    float getDensity();

    float getFontScale();

    default float e0(float dp) {
        return dp * getDensity();
    }

    /** Density.roundToPx: dp in whole pixels; an infinite size stays as large as an int goes. */
    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** toDp of a pixel count (obfuscated Q) and of a float (obfuscated T). */
    default float Q(int px) {
        return px / getDensity();
    }

    default float T(float px) {
        return px / getDensity();
    }

    /** Q and T under LivingReferenceScreenContent's names. */
    default float intToDp(int px) {
        return Q(px);
    }

    default float floatToDp(float px) {
        return T(px);
    }
}

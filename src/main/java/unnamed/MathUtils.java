package unnamed;

/** Written from its caller (SliderLayouts): lerp(start, stop, fraction). */
public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}

package unnamed;

/** Stand-in: Compose's rememberSaveable (O) under the name these callers use; see Saveables. The shrinker merged other helpers into this class name (i). */
public final class co3 {
    private co3() {
    }

    public static Object O(Object[] inputs, kotlin.jvm.functions.Function0<?> init, ComposerHandle composer, int changed) {
        return Saveables.rememberSaveable(inputs, init, composer);
    }

    /** kotlin's coerceIn(float) under this merged class's name, as its callers call it. */
    public static float i(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** Material icon: the Refresh arrow. */
    public static VectorIcon E() {
        return PlaceholderIcons.get("Filled.Refresh");
    }

    /** An int as a TextUnit in sp (Compose's Int.sp). */
    public static long D(int value) {
        return TextUnitOps.sp(value);
    }

    /** coerceIn: value kept between minimum and maximum. */
    public static int j(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }
}

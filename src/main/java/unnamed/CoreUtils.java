package unnamed;

/** Written from its caller (SliderLayouts): Kotlin's Intrinsics.areEqual. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}

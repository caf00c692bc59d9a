package unnamed;

/**
 * Written from its caller (DefaultSettings): the keys of Compose's visibility thresholds, its value converters
 * (Int, IntSize, IntOffset, Float, Rect, Size, Offset, Dp, DpOffset). Float and Dp are the tree's Converters; the
 * others, which the tree has no converter for, are keys of their own.
 */
public final class SettingKeys {
    public static final Object FIRST_WHOLE_KEY = new Object();
    public static final Object SECOND_WHOLE_KEY = new Object();
    public static final Object THIRD_WHOLE_KEY = new Object();
    public static final Object FINE_KEY = Converters.FLOAT;
    public static final Object FOURTH_WHOLE_KEY = new Object();
    public static final Object FIFTH_WHOLE_KEY = new Object();
    public static final Object SIXTH_WHOLE_KEY = new Object();
    public static final Object FIRST_COARSE_KEY = Converters.DP;
    public static final Object SECOND_COARSE_KEY = new Object();
}

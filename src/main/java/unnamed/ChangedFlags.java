package unnamed;

/**
 * Stand-in for Compose's updateChangedFlags: the changed flags a restarted group passes on. In
 * each parameter's 3-bit state Different becomes Same (the group already ran with that value),
 * Same and Static stay, Uncertain and Unknown stay as they were.
 */
public final class ChangedFlags {
    private static final int LOW_BITS = 0b010_010_010_010_010_010_010_010_010_010;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangedFlags() {
    }

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (high >> 1) | low | ((low << 1) & high);
    }
}

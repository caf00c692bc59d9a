package unnamed;

/** Material 3 minimumInteractiveComponentSize (b): an interactive element takes at least 48 by 48 dp. */
public final class MinimumTouchTarget {
    public static final Modifier2 b = new SizeNode.Element(48.0F, Float.NaN, 48.0F, Float.NaN);

    private MinimumTouchTarget() {
    }

    /** modifier.minimumInteractiveComponentSize(). */
    public static Modifier2 wrap(Modifier2 modifier) {
        return modifier.then(b);
    }
}

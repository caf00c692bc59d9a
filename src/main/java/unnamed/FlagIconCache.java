package unnamed;

/** Written from its caller (ActionIconLambda): the outlined flag icon, built on first use and kept. */
public final class FlagIconCache {
    public static Painter outlinedFlag;

    private FlagIconCache() {
    }
}

package unnamed;

/** Written from its callers (SwitchingComposableLambda): Compose's updateChangedFlags under this name (see ChangedFlags). */
public final class IntArgs {
    private IntArgs() {
    }

    public static int of(int flags) {
        return ChangedFlags.update(flags);
    }

    /** The same, as PaintAction calls it. */
    public static int keyOf(int flags) {
        return ChangedFlags.update(flags);
    }
}

package unnamed;

/** Written from its callers (SwitchingComposableLambda): Compose's updateChangedFlags under this name (see ChangedFlags). */
public final class IntArgs {
    private IntArgs() {
    }

    /** ChangedFlags.update under the name PaintAction calls it by. */
    public static int keyOf(int flags) {
        return ChangedFlags.update(flags);
    }

    public static int of(int flags) {
        return ChangedFlags.update(flags);
    }
}

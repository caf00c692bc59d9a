package unnamed;

/** Written from its callers (SwitchingComposableLambda): Compose's updateChangedFlags under this name (see ChangedFlags). */
public final class IntArgs {
    private IntArgs() {
    }

    public static int of(int flags) {
        return ChangedFlags.update(flags);
    }

    /** A property delegated to a lazy value (AnnotationArgumentsHolder): the value, made on the first read. */
    public static Object getValue(LazyValue lazy, kotlin.reflect.KProperty property) {
        return lazy.invoke();
    }

    /** The same, as PaintAction calls it. */
    public static int keyOf(int flags) {
        return ChangedFlags.update(flags);
    }
}

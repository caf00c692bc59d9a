package unnamed;

/** Written from its caller (StyleApplier): semantics action keys, as SemanticsReceiver stores them by name. */
public final class Actions {
    public static final String defaultAction = SemanticsReceiver.ON_CLICK;

    private Actions() {
    }
}

package unnamed;

/** Written from its caller (StyleApplier): semantics property keys, as SemanticsReceiver stores them by name. */
public final class TextKeys {
    public static final String disabled = "Disabled";
    public static final String valueText = "StateDescription";

    private TextKeys() {
    }
}

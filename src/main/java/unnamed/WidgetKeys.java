package unnamed;

/**
 * Written from its callers (EpubImporter kinds 11 and 12, which keep the widget store's record of
 * the installed widget receivers): the key of the set of receiver class names, and the per-receiver
 * key that names its content provider.
 */
public final class WidgetKeys {
    public static final PrefKey RECEIVERS = new PrefKey("list::Providers");
    public static final String PROVIDER_KEYS = "provider:";

    private WidgetKeys() {
    }

    /** The key under prefix for one receiver's class name. */
    public static PrefKey keyFor(String prefix, String receiverName) {
        return new PrefKey(prefix + receiverName);
    }
}

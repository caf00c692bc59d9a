package unnamed;

/** Written from its caller (AdapterRegistry): whether the caches are kept in a ClassValue (1) or a map (0); here a map. */
public final class RegistryConfig {
    public static final int value = 0;

    private RegistryConfig() {
    }
}

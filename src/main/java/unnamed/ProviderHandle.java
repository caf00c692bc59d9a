package unnamed;

/** Stand-in written from its callers (ProviderBinding: the provider a binding hands out). */
public class ProviderHandle {
}

package unnamed;

/** Stand-in written from its callers (ProviderBinding: the first listener a binding holds). */
public interface ListenerA {
}

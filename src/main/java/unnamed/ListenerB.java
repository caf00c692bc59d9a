package unnamed;

/** Stand-in written from its callers (ProviderBinding: the second listener a binding holds). */
public interface ListenerB {
}

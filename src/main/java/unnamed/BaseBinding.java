package unnamed;

/** Stand-in written from its callers (ProviderBinding): a binding of a provider in a scope, with its two listeners. */
public abstract class BaseBinding {
    public final Scope scope;
    public final ListenerA listenerA;
    public final ListenerB listenerB;

    protected BaseBinding(Scope scope, ListenerA listenerA, ListenerB listenerB) {
        this.scope = scope;
        this.listenerA = listenerA;
        this.listenerB = listenerB;
    }

    public abstract ProviderHandle getProvider();
}

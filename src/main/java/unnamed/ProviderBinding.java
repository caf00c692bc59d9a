/*
 * A BaseBinding that adds a ProviderHandle, returned by getProvider. The scope and both listeners
 * go to the base constructor.
 */
package unnamed;

public final class ProviderBinding extends BaseBinding {
    public final ProviderHandle provider;

    public ProviderBinding(ProviderHandle provider, Scope scope, ListenerA listenerA, ListenerB listenerB) {
        super(scope, listenerA, listenerB);
        this.provider = provider;
    }

    @Override
    public final ProviderHandle getProvider() {
        return this.provider;
    }
}

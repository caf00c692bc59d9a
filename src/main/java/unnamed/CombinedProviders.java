package unnamed;

/** Written from its caller (TaskDispatcher kind 16): a document's provider registry within its list state. */
public final class CombinedProviders {
    public final ProviderRegistry providers;
    public final ListScopeState listScope;

    public CombinedProviders(ProviderRegistry providers, ListScopeState listScope) {
        this.providers = providers;
        this.listScope = listScope;
    }
}

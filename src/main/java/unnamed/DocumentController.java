package unnamed;

/** Written from its caller (TaskDispatcher kind 16): drives a document with its list state, search and providers. */
public final class DocumentController {
    public final PublicationHolder document;
    public final ListScopeState listScope;
    public final SearchState search;
    public final CombinedProviders providers;

    public DocumentController(PublicationHolder document, ListScopeState listScope, SearchState search, CombinedProviders providers) {
        this.document = document;
        this.listScope = listScope;
        this.search = search;
        this.providers = providers;
    }
}

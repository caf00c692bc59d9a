package unnamed;

/**
 * Written from its callers (Readium's Publication.Service.Context): what a service factory is
 * built from, the publication's manifest, its resource container (closed with it) and the
 * services holder (still empty then).
 */
public final class EntryBuilder {
    public final PublicationManifest article;
    public final Closeable2 container;
    public final ProviderCache services;

    public EntryBuilder(PublicationManifest manifest, Closeable2 container, ProviderCache services) {
        this.article = manifest;
        this.container = container;
        this.services = services;
    }
}

package unnamed;

/**
 * Written from its callers (Readium's Publication.Service.Context): what a service factory is
 * built from, the publication's manifest, its container and the services holder (still empty then).
 */
public final class EntryBuilder {
    public final Object article;
    public final DataSource container;
    public final ProviderCache services;

    public EntryBuilder(Object manifest, DataSource container, ProviderCache services) {
        this.article = manifest;
        this.container = container;
        this.services = services;
    }
}

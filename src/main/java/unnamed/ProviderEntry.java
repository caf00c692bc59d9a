package unnamed;

/** Written from its callers (Readium's Publication.Service): a service a publication offers; closed with it. */
public interface ProviderEntry extends Closeable2 {
}

package unnamed;

/** Written from its callers (Readium's PublicationServicesHolder base): a holder of services that closes them. */
public interface ResolverBase {
    void close();
}

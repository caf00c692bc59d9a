package unnamed;

/** Written from its callers (SourceCollector, BaseHolder): the account-data sources cleared in this order. */
public enum SourceType {
    CREDENTIALS,
    LOCAL_LIBRARY,
    PDF_FILES,
    HTTP_CACHE,
    DEVICE_DATA;

    /** Read by DefaultValueSupplier kind 4 before it gives its default. */
    public static final SourceRegistry registry = new SourceRegistry();
}

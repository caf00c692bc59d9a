package unnamed;

/**
 * Written from its caller (CachedLoader; kotlin-reflect's DeserializationComponents): the storage that memoizes
 * loads, and the finder that makes a class from a request (its id, and the class data when the caller has it).
 */
public final class AppContext {
    public final AppConfig storage;
    public final SuspendStep finder;

    public AppContext(AppConfig storage, SuspendStep finder) {
        this.storage = storage;
        this.finder = finder;
    }
}

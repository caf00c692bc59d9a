package unnamed;

/** Stand-in written from its callers (StorageHandle.getCache: the cache database a storage handle opens). */
public class Database {
}

package unnamed;

/** Written from its callers (kotlin-reflect's StorageManager): what lazy values and memoized functions are made by. */
public interface StorageLock {
}

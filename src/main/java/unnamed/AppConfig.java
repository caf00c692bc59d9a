package unnamed;

/**
 * Written from its callers (kotlin-reflect's LockBasedStorageManager): a storage manager guarding
 * its lazy values with one lock. NO_LOCK computes without locking; NAME is the package its stack
 * traces are trimmed to.
 */
public class AppConfig implements StorageLock {
    public static final String NAME = "unnamed";
    public static final AppConfig NO_LOCK = new AppConfig("NO_LOCKS", null);
    public final String debugText;
    public final Object lock;

    public AppConfig(String debugText, Object lock) {
        this.debugText = debugText;
        this.lock = lock;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()) + " (" + debugText + ")";
    }

    /** createMemoizedFunctionWithNullableValues (CachedLoader): compute runs once per key that gives a value. */
    public MemoizedFunction memoize(SuspendStep compute) {
        return new MemoizedFunction(compute);
    }
}

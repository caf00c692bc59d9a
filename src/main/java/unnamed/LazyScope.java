package unnamed;

/**
 * Stand-in written from its callers: kotlin-reflect's LazyScopeAdapter, a member scope computed on
 * first use (under the storage manager's lock when it has one).
 */
public final class LazyScope {
    public final StorageLock lock;
    public final ValueSource factory;
    private Object scope;
    private boolean computed;

    public LazyScope(StorageLock lock, ValueSource factory) {
        this.lock = lock;
        this.factory = factory;
    }

    public Object getScope() {
        Object guard = lock instanceof AppConfig && ((AppConfig) lock).lock != null ? ((AppConfig) lock).lock : this;
        synchronized (guard) {
            if (!computed) {
                scope = factory.get();
                computed = true;
            }
            return scope;
        }
    }
}

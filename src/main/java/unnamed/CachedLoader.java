/*
 * Loads results through one memoized function per loader. The constructor wraps a
 * ClassLoadFunction bound to this loader in the context storage's memoizer, and load packs the key
 * and params into a CacheRequest for it. The memoizer decides whether an earlier result is reused.
 */
package unnamed;

import java.util.Set;

public final class CachedLoader {
    public static final Set knownKeys;
    public final AppContext environment;
    public final MemoizedFunction cache;

    static {
        // Built once at class init, the set holds a single key that pairs the current platform's
        // primary key with its source key.
        PlatformInfo current = PlatformDefaults.INSTANCE.current();
        knownKeys = DefaultValueFactory.setOf(new CacheKey2(current.primaryKey(), current.source.key()));
    }

    public CachedLoader(AppContext appContext) {
        this.environment = appContext;
        this.cache = appContext.storage.memoize(new ClassLoadFunction(this));
    }

    public final LoadResult load(CacheKey2 cacheKey, LoadParams loadParams) {
        CacheRequest request = new CacheRequest(cacheKey, loadParams);
        return (LoadResult) this.cache.invoke(request);
    }
}

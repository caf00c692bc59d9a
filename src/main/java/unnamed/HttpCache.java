package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.Cache;

/** The HTTP response cache on disk (OkHttp's Cache). */
public final class HttpCache {
    public final Cache cache;

    public HttpCache(File directory, long maxSize) {
        this.cache = new Cache(directory, maxSize);
    }

    /** A client's own cache (HttpClient's settings). */
    public HttpCache(Cache cache) {
        this.cache = cache;
    }

    /** ReadingCacheManager's cache (MultiTask case 24); the callers give no size, so 20 MiB. */
    public HttpCache(File directory) {
        this(directory, 20L * 1024 * 1024);
    }

    public final void clear() throws IOException {
        cache.evictAll();
    }
}

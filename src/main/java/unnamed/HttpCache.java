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

    public final void clear() throws IOException {
        cache.evictAll();
    }
}

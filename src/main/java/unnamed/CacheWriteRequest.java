package unnamed;

import okhttp3.internal.cache.DiskLruCache;

/**
 * Stand-in for OkHttp's Cache.RealCacheRequest (private there) as GuardedCloseable uses it (its callers name it CacheRequest,
 * a name the image loader uses for another thing): the disk-cache editor of one response, and
 * whether it was already committed or aborted.
 */
public final class CacheWriteRequest {
    public boolean done;
    public final DiskLruCache.Editor editor;

    public CacheWriteRequest(DiskLruCache.Editor editor) {
        this.editor = editor;
    }
}

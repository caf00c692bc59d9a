package unnamed;

import android.util.LruCache;

/** Written from its one user (DefaultInstances.cache): a cache of at most maxSize entries, least recently used out first. */
public class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}

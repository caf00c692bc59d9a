package unnamed;

import java.util.Map;

/**
 * Stand-in for Coil's MemoryCache.Key: the key of an image in the memory cache and its extras.
 */
public final class MemoryCacheKey {
    public final String key;
    public final Map<String, String> extras;

    public MemoryCacheKey(String key, Map<String, String> extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemoryCacheKey && key.equals(((MemoryCacheKey) o).key) && extras.equals(((MemoryCacheKey) o).extras);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + extras.hashCode();
    }

    @Override
    public String toString() {
        return "Key(key=" + key + ", extras=" + extras + ')';
    }
}

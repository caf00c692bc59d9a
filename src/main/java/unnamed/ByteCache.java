package unnamed;

/** Written from its caller (MultiTask kind 25): an image memory cache, its strong part first, then its weak part. */
public final class ByteCache {
    public final Object strong;
    public final Tracker weak;

    public ByteCache(Object strong, Tracker weak) {
        this.strong = strong;
        this.weak = weak;
    }

    public Object get(Object key) {
        Object value = strong instanceof StrongMemoryCache ? ((StrongMemoryCache) strong).get(key) : null;
        return value != null ? value : weak.get(key);
    }
}

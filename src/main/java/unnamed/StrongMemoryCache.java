package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Written from its caller (MultiTask kind 25, where the first commit names it SplashScreenCompat;
 * that name is the splash screen's): the strong part of an image memory cache, least recently
 * used first out once maxSize entries are kept; what it drops stays reachable weakly.
 */
public final class StrongMemoryCache {
    private final Tracker weak;
    private final Map<Object, Object> values;

    public StrongMemoryCache(long maxSize, Tracker weak) {
        this.weak = weak;
        this.values = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                if (size() <= maxSize) return false;
                weak.set(eldest.getKey(), eldest.getValue());
                return true;
            }
        };
    }

    public synchronized Object get(Object key) {
        return values.get(key);
    }

    public synchronized void set(Object key, Object value) {
        values.put(key, value);
    }
}

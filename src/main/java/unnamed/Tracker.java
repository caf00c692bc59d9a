package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Written from its caller (MultiTask kind 25): the weak part of an image memory cache (Coil's weak memory cache). */
public final class Tracker {
    private final Map<Object, WeakReference<Object>> values = new HashMap<>();

    public synchronized Object get(Object key) {
        WeakReference<Object> ref = values.get(key);
        return ref == null ? null : ref.get();
    }

    public synchronized void set(Object key, Object value) {
        values.put(key, new WeakReference<>(value));
    }
}

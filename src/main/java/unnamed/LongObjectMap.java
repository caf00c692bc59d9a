package unnamed;

import java.util.HashMap;

/** Written from its callers (ReaderWrapper kinds 20 and buildDiff; androidx.collection's MutableLongObjectMap): values by long key. */
public final class LongObjectMap {
    private final HashMap<Long, Object> map;

    public LongObjectMap(int initialCapacity) {
        map = new HashMap<>(Math.max(initialCapacity, 1));
    }

    /** The default-sized map (the marker argument of the compiled default constructor is unused). */
    public LongObjectMap(Object unusedMarker) {
        this(6);
    }

    public Object get(long key) {
        return map.get(key);
    }

    public void put(long key, Object value) {
        map.put(key, value);
    }

    public Object remove(long key) {
        return map.remove(key);
    }

    public int size() {
        return map.size();
    }
}

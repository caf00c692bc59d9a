package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

/**
 * Stand-in for SnapshotStateMap's mutable entry: the entry an entries iterator last returned;
 * setValue writes the value into the map, unless the map was changed outside the iterator.
 */
public final class SnapshotMapEntry implements Map.Entry<Object, Object>, MutableEntryMarker {
    private final MapEntryIterator iterator;
    private final Object key;
    private Object value;

    public SnapshotMapEntry(MapEntryIterator iterator) {
        this.iterator = iterator;
        this.key = iterator.lastEntry.getKey();
        this.value = iterator.lastEntry.getValue();
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object newValue) {
        if (iterator.map.currentRecord().modification != iterator.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Object old = value;
        iterator.map.put(key, newValue);
        value = newValue;
        iterator.expectedModCount = iterator.map.currentRecord().modification;
        return old;
    }
}

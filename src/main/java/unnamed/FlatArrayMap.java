/*
 * Implements Map over one flat array that holds each key at an even index with its value right
 * after it, and uses null for an empty map. get, containsKey, put, putAll and remove all find keys
 * through indexOfKey, a linear scan of the key slots. Each put of a new key and each remove
 * allocates a new array of exactly the needed size. Null keys and values are rejected through
 * NullChecks.fail. keySet, values and entrySet return unmodifiable snapshots in insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlatArrayMap implements Map {
    /**
     * Either null or an array of even length. A putAll of an empty map into an empty one leaves a
     * zero-length array, which isEmpty treats like null.
     */
    public Object[] keysAndValues = null;

    /**
     * Returns the even index of the key slot, so the value sits at index + 1. For [a, 1, b, 2],
     * indexOfKey(b) is 2 and get(b) reads slot 3. A null key or an empty map gives -1.
     */
    public final int indexOfKey(Object key) {
        if (isEmpty() || key == null) {
            return -1;
        }
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (key.equals(keysAndValues[i])) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void clear() {
        keysAndValues = null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        if (!isEmpty() && value != null) {
            for (int i = 1; i < keysAndValues.length; i += 2) {
                if (value.equals(keysAndValues[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Set entrySet() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        Set<ArrayMapEntry> entrySet = new LinkedHashSet<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            entrySet.add(new ArrayMapEntry(this, i));
        }
        return Collections.unmodifiableSet(entrySet);
    }

    @Override
    public Object get(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        return keysAndValues[index + 1];
    }

    @Override
    public boolean isEmpty() {
        return keysAndValues == null || keysAndValues.length == 0;
    }

    @Override
    public Set keySet() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        Set<Object> keySet = new LinkedHashSet<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            keySet.add(keysAndValues[i]);
        }
        return Collections.unmodifiableSet(keySet);
    }

    @Override
    public Object put(Object key, Object value) {
        // If NullChecks.fail returns, the call is ignored, null is returned and the map is left
        // unchanged.
        if (key == null || value == null) {
            NullChecks.fail("Key or value must not be null.");
            return null;
        }
        if (keysAndValues == null) {
            keysAndValues = new Object[]{key, value};
            return null;
        }
        int index = indexOfKey(key);
        if (index < 0) {
            int curSize = keysAndValues.length;
            Object[] newArray = new Object[curSize + 2];
            System.arraycopy(keysAndValues, 0, newArray, 0, curSize);
            newArray[curSize] = key;
            newArray[curSize + 1] = value;
            keysAndValues = newArray;
            return null;
        } else {
            Object oldValue = keysAndValues[index + 1];
            keysAndValues[index + 1] = value;
            return oldValue;
        }
    }

    @Override
    public void putAll(Map map) {
        if (keysAndValues == null || keysAndValues.length == 0) {
            // With nothing stored yet, the source entries are copied straight in. Their keys are
            // already distinct, so no lookup is needed.
            Object[] filled = new Object[map.size() << 1];
            int offset = 0;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    NullChecks.fail("Key or value must not be null.");
                    return;
                }
                filled[offset++] = entry.getKey();
                filled[offset++] = entry.getValue();
            }
            keysAndValues = filled;
        } else {
            int offset = keysAndValues.length;
            // The new array is sized for the case where every incoming key is new. A key already
            // present is overwritten in place, because indexOfKey searches the old array, whose
            // pairs sit at the same indices in newArray.
            int size = offset + (map.size() << 1);
            Object[] newArray = new Object[size];
            System.arraycopy(keysAndValues, 0, newArray, 0, offset);
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    NullChecks.fail("Key or value must not be null.");
                    return;
                }
                int index = indexOfKey(entry.getKey());
                if (index >= 0) {
                    newArray[index + 1] = entry.getValue();
                } else {
                    newArray[offset++] = entry.getKey();
                    newArray[offset++] = entry.getValue();
                }
            }
            // Drops the tail left unused by overwritten keys. For example, with [a, 1] and putAll
            // of {a: 2, b: 3}, size is 6. a is overwritten at slot 1, b lands in slots 2 and 3,
            // and the array is trimmed to 4.
            if (offset < size) {
                Object[] trimmedArray = new Object[offset];
                System.arraycopy(newArray, 0, trimmedArray, 0, offset);
                newArray = trimmedArray;
            }
            keysAndValues = newArray;
        }
    }

    @Override
    public Object remove(Object key) {
        int index = indexOfKey(key);
        if (index < 0) {
            return null;
        }
        Object value = keysAndValues[index + 1];
        int curSize = keysAndValues.length;
        // Removing the last pair goes back to null instead of leaving a zero-length array.
        if (curSize == 2) {
            keysAndValues = null;
            return value;
        }
        // Copies the slots before and after the pair. Removing b (index 2) from [a, 1, b, 2, c, 3]
        // copies 2 slots from the start and 2 from index 4, giving [a, 1, c, 3].
        Object[] newArray = new Object[curSize - 2];
        System.arraycopy(keysAndValues, 0, newArray, 0, index);
        System.arraycopy(keysAndValues, index + 2, newArray, index, curSize - index - 2);
        keysAndValues = newArray;
        return value;
    }

    @Override
    public int size() {
        return this.keysAndValues == null ? 0 : this.keysAndValues.length >> 1;
    }

    @Override
    public Collection values() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        List<Object> values = new ArrayList<>(keysAndValues.length >> 1);
        for (int i = 1; i < keysAndValues.length; i += 2) {
            values.add(keysAndValues[i]);
        }
        return Collections.unmodifiableList(values);
    }
}

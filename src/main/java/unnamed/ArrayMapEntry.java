/*
 * Exposes one key-value pair of a FlatArrayMap as a Map.Entry. Every call reads the key at index
 * and the value at index+1 of the map's shared keysAndValues array, so the entry tracks later
 * writes to that array. setValue stores into the array and returns the old value, but a null
 * argument goes to NullChecks.fail instead.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry {
    public final FlatArrayMap map;
    public final int index;

    public ArrayMapEntry(FlatArrayMap map, int index) {
        this.map = map;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ArrayMapEntry) {
            ArrayMapEntry arrayMapEntry = (ArrayMapEntry) obj;
            return getKey().equals(arrayMapEntry.getKey()) && getValue().equals(arrayMapEntry.getValue());
        }
        return false;
    }

    public final Object getKey() {
        return this.map.keysAndValues[this.index];
    }

    public final Object getValue() {
        return this.map.keysAndValues[this.index + 1];
    }

    public final int hashCode() {
        return getKey().hashCode();
    }

    public final Object setValue(Object obj) {
        if (obj != null) {
            Object value = getValue();
            this.map.keysAndValues[this.index + 1] = obj;
            return value;
        }
        NullChecks.fail("Key or value must not be null.");
        return null;
    }
}

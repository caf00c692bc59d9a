/*
 * Holds preference entries in insertion order along with a frozen flag, and copies byte arrays on
 * the way in and out so stored arrays are not shared with callers. putValue is the write path:
 * null removes a key, sets are stored behind an unmodifiable wrapper, and each call first runs
 * checkNotFrozen. asMap builds an unmodifiable copy, and toMutable and toFrozen build new
 * snapshots from it that differ only in the flag. equals and hashCode treat byte array values by
 * content.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PreferencesSnapshot {
    public final LinkedHashMap entries;
    /**
     * Read by checkNotFrozen before each putValue write.
     */
    public final AtomicBoolean frozen;

    public PreferencesSnapshot(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    /**
     * Keeps the given map itself without copying, so the caller must not keep modifying it.
     */
    public PreferencesSnapshot(LinkedHashMap entries, boolean frozen) {
        this.entries = entries;
        this.frozen = new AtomicBoolean(frozen);
    }

    public final Map asMap() {
        Iterable iterable = (Iterable) this.entries.entrySet();
        // Capacity comes from MapFactory.O applied to the entry count and is raised to at least
        // 16; for example, a computed 5 becomes 16, while 40 stays 40.
        int capacity = MapFactory.O(CollectionUtilsKt.t0(iterable, 10));
        int size;
        if (capacity < 16) {
            size = 16;
        } else {
            size = capacity;
        }

        Map destination = new LinkedHashMap<>(size);
        for (Map.Entry it : (Iterable<Map.Entry>) iterable) {
            Object value = it.getValue();
            Pair3 pair;
            // Byte arrays are copied so the returned map cannot change stored arrays; other values
            // are passed by reference.
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                pair = new Pair3(it.getKey(), Arrays.copyOf(bytes, bytes.length));
            } else {
                pair = new Pair3(it.getKey(), it.getValue());
            }

            destination.put(pair.first, pair.second);
        }

        Map result = Collections.unmodifiableMap(destination);
        result.getClass();
        return result;
    }

    /**
     * Returns at once when the snapshot is not frozen; otherwise it reports through Logger2.error.
     */
    public final void checkNotFrozen() {
        if (!this.frozen.get()) {
            return;
        }

        Logger2.error("Do mutate preferences once returned to DataStore.");
    }

    /**
     * Byte arrays come back as a fresh copy, so callers can change the result without touching the
     * stored array.
     */
    public final Object getValue(PrefKey key) {
        key.getClass();
        Object value = this.entries.get(key);
        if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            value = Arrays.copyOf(bytes, bytes.length);
        }

        return value;
    }

    public final void setValue(PrefKey key, Object value) {
        key.getClass();
        this.putValue(key, value);
    }

    public final void putValue(PrefKey key, Object obj) {
        key.getClass(); // Null check

        this.checkNotFrozen();
        Map map = this.entries;
        // A null value deletes the key instead of being stored, so getValue returns null for it
        // afterwards.
        if (obj == null) {
            this.checkNotFrozen();
            map.remove(key);
        } else {
            if (obj instanceof Set) {
                // The stored set is an unmodifiable wrapper around the result of fr0.w1, so it
                // cannot be changed through the map.
                Set set = Collections.unmodifiableSet(fr0.w1((Iterable) (Set) obj));
                set.getClass();
                map.put(key, set);
            } else if (obj instanceof byte[]) {
                byte[] byteArray = (byte[]) obj;
                map.put(key, Arrays.copyOf(byteArray, byteArray.length));
            } else {
                map.put(key, obj);
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        // Sizes are compared first, then each key of the other map must map to an equal non-null
        // value here; byte arrays need byte arrays with equal content, so two snapshots holding
        // key k with separate arrays {1,2} are equal.
        if (o instanceof PreferencesSnapshot) {
            LinkedHashMap other = ((PreferencesSnapshot) o).entries;
            LinkedHashMap mine = this.entries;
            if (other != mine) {
                if (other.size() != mine.size()) {
                    return false;
                }
                if (!other.isEmpty()) {
                    Iterator iterator = other.entrySet().iterator();
                    boolean same;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object mineValue = mine.get(entry.getKey());
                        if (mineValue != null) {
                            Object value = entry.getValue();
                            if (!(value instanceof byte[])) {
                                same = ObjectUtils.f(value, mineValue);
                                continue;
                            }
                            // Byte arrays are compared by content.
                            if (mineValue instanceof byte[] && Arrays.equals((byte[]) value, (byte[]) mineValue)) {
                                same = true;
                                continue;
                            }
                        }
                        same = false;
                    } while (same);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Both copies go through asMap, so byte arrays are duplicated and the new snapshot owns its
     * own LinkedHashMap.
     */
    public final PreferencesSnapshot toMutable() {
        Map map = this.asMap();
        return new PreferencesSnapshot(new LinkedHashMap(map), false);
    }

    public final PreferencesSnapshot toFrozen() {
        Map map = this.asMap();
        return new PreferencesSnapshot(new LinkedHashMap(map), true);
    }

    @Override
    public final int hashCode() {
        // Sums value hashes only, with byte arrays hashed by content to match equals; keys do not
        // contribute.
        int sum = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entries.entrySet()) {
            Object value = entry.getValue();
            sum += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }

        return sum;
    }

    @Override
    public final String toString() {
        // Prints one "  key = value" line per entry, joined by comma-newline, between a "{" line
        // and a "}" line.
        return fr0.V0((Iterable) this.entries.entrySet(), ",\n", "{\n", "\n}", entry -> "  " + ((Map.Entry) entry).getKey() + " = " + ((Map.Entry) entry).getValue(), 24);
    }
}

package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for kotlinx.collections.immutable's PersistentHashMap as SnapshotStateMap uses it: an
 * immutable map (in insertion order) that is changed through a builder, which gives back this same
 * map when nothing changed.
 */
public final class MapSnapshot extends AbstractMap<Object, Object> {
    public static final MapSnapshot EMPTY = new MapSnapshot(new LinkedHashMap<>());

    final LinkedHashMap<Object, Object> entries;
    public final int entryCount;
    /** The same count and entries under the names the persistent map's values view (MatchGroupList) reads. */
    public final int size;
    public final MapNode root;

    MapSnapshot(LinkedHashMap<Object, Object> entries) {
        this.entries = entries;
        this.entryCount = entries.size();
        this.size = entryCount;
        this.root = new MapNode(entries);
    }

    public MapSnapshotEditor builder() {
        return new MapSnapshotEditor(this);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new PersistentEntrySet(Collections.unmodifiableMap(entries).entrySet());
    }

    @Override
    public int size() {
        return entryCount;
    }

    @Override
    public boolean containsValue(Object value) {
        return entries.containsValue(value);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }
}

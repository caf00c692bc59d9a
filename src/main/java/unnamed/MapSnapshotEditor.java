/*
 * Edits a private copy of a snapshot's entries and tracks whether anything changed, so build()
 * returns the original snapshot after no-op edits.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for PersistentHashMap's builder: edits a copy; build() keeps the original when nothing changed. */
public final class MapSnapshotEditor {
    private final MapSnapshot original;
    private final LinkedHashMap<Object, Object> entries;
    private boolean modified;

    MapSnapshotEditor(MapSnapshot original) {
        this.original = original;
        this.entries = new LinkedHashMap<>(original.entries);
    }

    public Object put(Object key, Object value) {
        boolean had = entries.containsKey(key);
        Object previous = entries.put(key, value);
        // Change is judged by identity: an equal but distinct value counts, re-putting the same
        // object does not, and a new key always counts.
        if (!had || previous != value) {
            modified = true;
        }
        return previous;
    }

    public void putAll(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public Object remove(Object key) {
        // Removing an absent key returns null and leaves modified as it was.
        if (!entries.containsKey(key)) {
            return null;
        }
        modified = true;
        return entries.remove(key);
    }

    public MapSnapshot build() {
        // The entries are copied again, so later edits through this editor cannot alter the built
        // snapshot.
        return modified ? new MapSnapshot(new LinkedHashMap<>(entries)) : original;
    }
}

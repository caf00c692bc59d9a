package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Written from its caller (FieldSet): protobuf's SmallSortedMap, the first entries in a sorted array list, the rest in overflow maps; frozen once immutable. */
public final class SortedEntryMap extends AbstractMap<Object, Object> {
    public final List<Map.Entry<Object, Object>> entries = new ArrayList<>();
    public Map<Object, Object> overflowEntries = new TreeMap<>();
    public Map<Object, Object> overflowEntriesDescending = new TreeMap<>(Collections.reverseOrder());
    public boolean immutable;

    public static SortedEntryMap create() {
        return new SortedEntryMap();
    }

    public Map.Entry<Object, Object> getArrayEntryAt(int index) {
        return entries.get(index);
    }

    public Set<Map.Entry<Object, Object>> getOverflowEntries() {
        return overflowEntries.entrySet();
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        Set<Map.Entry<Object, Object>> all = new LinkedHashSet<>(entries);
        all.addAll(overflowEntries.entrySet());
        return all;
    }
}

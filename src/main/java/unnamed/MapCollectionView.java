/*
 * Presents one SnapshotStateMap as a live Set of its entries, its keys or its values, chosen by
 * kind: 0 for entries, 1 for keys and any other number for values. Reads and single removals go
 * straight to the map, and iterators wrap the entry set of the map's current record. Bulk removals
 * that test many entries run an optimistic loop. Each pass reads the current persistent map and
 * its modification number under MapState.sync and builds an edited copy. It then tries to commit
 * that copy under MapStateStore.lock and starts over when the commit fails. Adding through the
 * view is refused for every kind.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapCollectionView implements Set, MapEntryView {
    /**
     * Selects the view: 0 treats elements as Map.Entry objects, 1 as keys and every other value as
     * values; each switch below branches on it.
     */
    public final int kind;
    /**
     * The backing map; the view holds no elements of its own, so every change made here is a
     * change to the map.
     */
    public final SnapshotStateMap map;

    public MapCollectionView(SnapshotStateMap stateMap, int i) {
        this.kind = i;
        this.map = stateMap;
    }

    /**
     * Removes every entry whose key is not in the collection and returns true if any entry was
     * removed. The argument is copied into a Set first, so each membership test is a set lookup.
     * Example: with {a=1, b=2, c=3} and the argument [a, c], only b is removed and the result is
     * true. With [a, b, c], the edited copy equals the original and false is returned without a
     * write.
     */
    private final boolean retainKeys(Collection collection) {
        boolean committed;
        Set elements = CollectionUtils.toSet((Iterable) collection);
        boolean modified = false;
        SnapshotStateMap stateMap = this.map;
        do {
            MapSnapshot persistentMap;
            int modification;
            // The persistent map and its modification number are read together under the lock, so
            // both come from the same record; tryCommit later checks the write against that
            // number.
            synchronized (MapState.sync) {
                MapState mapState = stateMap.head;
                MapState mapState2 = (MapState) MapStateStore.current(mapState);
                persistentMap = mapState2.map;
                modification = mapState2.modification;
            }
            // Removals go into an editor over the immutable snapshot, so the map's visible state
            // does not change until the commit below.
            MapSnapshotEditor editor = persistentMap.builder();
            Iterator it = stateMap.entriesView.iterator();
            while (((MapEntryIterator) it).hasNext()) {
                Map.Entry entry = (Map.Entry) ((MapEntryIterator) it).next();
                if (!elements.contains(entry.getKey())) {
                    editor.remove(entry.getKey());
                    modified = true;
                }
            }
            MapSnapshot updated = editor.build();
            // Nothing was removed, so the method returns without taking the write lock and without
            // calling notifyWrite.
            if (ObjectUtils.areEqual(updated, persistentMap)) {
                return modified;
            }
            MapState mapState3 = stateMap.head;
            StateSnapshot snapshot;
            // The writable record is taken for the current snapshot, and the edited map is offered
            // to tryCommit with the modification number read above. A false result sends the loop
            // back to re-read the map and build the edit again.
            synchronized (MapStateStore.lock) {
                snapshot = MapStateStore.currentSnapshot();
                MapState mapState4 = (MapState) MapStateStore.writableRecord(mapState3, stateMap, snapshot);
                committed = SnapshotStateMap.tryCommit(stateMap, mapState4, modification, updated);
            }
            // notifyWrite runs outside the lock, once per attempt, whether or not that attempt's
            // commit succeeded.
            MapStateStore.notifyWrite(snapshot, stateMap);
        } while (!committed);
        return modified;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ExceptionThrower.throwUnsupported();
                throw null;
            case 1:
                ExceptionThrower.throwUnsupported();
                throw null;
            default:
                ExceptionThrower.throwUnsupported();
                throw null;
        }
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                ExceptionThrower.throwUnsupported();
                throw null;
            case 1:
                ExceptionThrower.throwUnsupported();
                throw null;
            default:
                ExceptionThrower.throwUnsupported();
                throw null;
        }
    }

    @Override // java.util.Collection
    public final void clear() {
        // Clearing any of the views empties the whole map, since entries, keys and values all come
        // from it.
        this.map.clear();
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        boolean containsValue;
        switch (this.kind) {
            case 0:
                // An entry counts as a member only when the map's value for its key equals the
                // entry's value, so an entry with a matching key and a different value is not
                // contained. Objects tagged with MarkerInterface are accepted only when they also
                // carry MutableEntryMarker, and anything else gives false.
                if ((obj instanceof Map.Entry) && (!(obj instanceof MarkerInterface) || (obj instanceof MutableEntryMarker))) {
                    Map.Entry entry = (Map.Entry) obj;
                    containsValue = ObjectUtils.areEqual(this.map.get(entry.getKey()), entry.getValue());
                } else {
                    containsValue = false;
                }
                return containsValue;
            case 1:
                return this.map.containsKey(obj);
            default:
                return this.map.containsValue(obj);
        }
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                Collection collection2 = collection;
                // The instanceof test passes for any non-null argument, so an empty argument skips
                // the loop and the method returns true. Otherwise the scan stops with false at the
                // first element that is not contained. In the entry view each element is cast to
                // Map.Entry, so a non-entry element throws ClassCastException.
                if (!(collection2 instanceof Collection) || !collection2.isEmpty()) {
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        if (!contains((Map.Entry) it.next())) {
                            return false;
                        }
                    }
                    break;
                }
                break;
            case 1:
                Collection collection3 = collection;
                if (!(collection3 instanceof Collection) || !collection3.isEmpty()) {
                    Iterator it2 = collection.iterator();
                    while (it2.hasNext()) {
                        if (!this.map.containsKey(it2.next())) {
                            return false;
                        }
                    }
                    break;
                }
                break;
            default:
                Collection collection4 = collection;
                if (!(collection4 instanceof Collection) || !collection4.isEmpty()) {
                    Iterator it3 = collection.iterator();
                    while (it3.hasNext()) {
                        if (!this.map.containsValue(it3.next())) {
                            return false;
                        }
                    }
                    break;
                }
                break;
        }
        return true;
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        SnapshotStateMap stateMap = this.map;
        switch (this.kind) {
            case 0:
                return new MapEntryIterator(stateMap, ((PersistentEntrySet) stateMap.currentRecord().map.entrySet()).iterator(), 0);
            case 1:
                return new MapEntryIterator(stateMap, ((PersistentEntrySet) stateMap.currentRecord().map.entrySet()).iterator(), 1);
            default:
                return new MapEntryIterator(stateMap, ((PersistentEntrySet) stateMap.currentRecord().map.entrySet()).iterator(), 2);
        }
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        SnapshotStateMap stateMap = this.map;
        switch (this.kind) {
            case 0:
                // An entry is removed by its key when it passes the same marker test as contains;
                // the result is true only when map.remove returns a non-null value.
                return (obj instanceof Map.Entry) && (!(obj instanceof MarkerInterface) || (obj instanceof MutableEntryMarker)) && stateMap.remove(((Map.Entry) obj).getKey()) != null;
            case 1:
                return stateMap.remove(obj) != null;
            default:
                // A value does not identify a key, so the view scans the entries in iteration
                // order and removes only the first one whose value equals the argument. Example:
                // with {a=1, b=1} in that order, remove(1) removes a and leaves b. If no value
                // matches, the scan ends with null and the method returns false.
                Iterator it = stateMap.entriesView.iterator();
                Object candidate;
                do {
                    if (!((MapEntryIterator) it).hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = ((MapEntryIterator) it).next();
                } while (!ObjectUtils.areEqual(((Map.Entry) candidate).getValue(), obj));
                Map.Entry entry = (Map.Entry) candidate;
                if (entry == null) {
                    return false;
                }
                stateMap.remove(entry.getKey());
                return true;
        }
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        boolean committed;
        switch (this.kind) {
            case 0:
                // Entries and keys are removed one at a time through map.remove, each as its own
                // write. Once any removal returns a non-null value, the flag stays true for the
                // rest of the loop.
                Iterator it = collection.iterator();
                boolean modified = false;
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (this.map.remove(entry.getKey()) != null || modified) {
                        modified = true;
                    }
                }
                return modified;
            case 1:
                Iterator it2 = ((Iterable) collection).iterator();
                boolean modified2 = false;
                while (it2.hasNext()) {
                    if (this.map.remove(it2.next()) != null || modified2) {
                        modified2 = true;
                    }
                }
                return modified2;
            default:
                // The value view uses the same read, edit and commit loop as retainKeys, removing
                // every entry whose value is in the argument. Example: with {a=1, b=2, c=1},
                // removeAll([1]) removes a and c in one commit and returns true.
                Set elements = CollectionUtils.toSet((Iterable) collection);
                boolean modified3 = false;
                SnapshotStateMap stateMap = this.map;
                do {
                    MapSnapshot persistentMap;
                    int modification;
                    synchronized (MapState.sync) {
                        MapState mapState = stateMap.head;
                        MapState mapState2 = (MapState) MapStateStore.current(mapState);
                        persistentMap = mapState2.map;
                        modification = mapState2.modification;
                    }
                    MapSnapshotEditor editor = persistentMap.builder();
                    Iterator it3 = stateMap.entriesView.iterator();
                    while (((MapEntryIterator) it3).hasNext()) {
                        Map.Entry entry2 = (Map.Entry) ((MapEntryIterator) it3).next();
                        if (elements.contains(entry2.getValue())) {
                            editor.remove(entry2.getKey());
                            modified3 = true;
                        }
                    }
                    MapSnapshot updated = editor.build();
                    if (ObjectUtils.areEqual(updated, persistentMap)) {
                        return modified3;
                    }
                    MapState mapState3 = stateMap.head;
                    StateSnapshot snapshot;
                    synchronized (MapStateStore.lock) {
                        snapshot = MapStateStore.currentSnapshot();
                        MapState mapState4 = (MapState) MapStateStore.writableRecord(mapState3, stateMap, snapshot);
                        committed = SnapshotStateMap.tryCommit(stateMap, mapState4, modification, updated);
                    }
                    MapStateStore.notifyWrite(snapshot, stateMap);
                } while (!committed);
                return modified3;
        }
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        boolean committed;
        SnapshotStateMap stateMap;
        boolean committed2;
        SnapshotStateMap stateMap2;
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) collection;
                // The given entries are copied into a LinkedHashMap of at least 16 slots, keyed by
                // entry key. If two entries share a key, the later entry's value is the one kept.
                int capacity = MapFactory.mapCapacity(CollectionUtilsKt.sizeOrDefault(iterable, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
                boolean modified = false;
                stateMap = this.map;
                while (true) {
                    MapSnapshot persistentMap;
                    int modification;
                    synchronized (MapState.sync) {
                        MapState mapState = stateMap.head;
                        MapState mapState2 = (MapState) MapStateStore.current(mapState);
                        persistentMap = mapState2.map;
                        modification = mapState2.modification;
                    }
                    MapSnapshotEditor editor = persistentMap.builder();
                    Iterator it = stateMap.entriesView.iterator();
                    while (((MapEntryIterator) it).hasNext()) {
                        Map.Entry entry2 = (Map.Entry) ((MapEntryIterator) it).next();
                        // An entry survives only when the argument maps its key to an equal value.
                        // Example: with {a=1, b=2} and the argument [a=1, b=3], b is removed
                        // because its value differs, and a stays.
                        if (!(linkedHashMap.containsKey(entry2.getKey()) && ObjectUtils.areEqual(linkedHashMap.get(entry2.getKey()), entry2.getValue()))) {
                            editor.remove(entry2.getKey());
                            modified = true;
                        }
                    }
                    MapSnapshot updated = editor.build();
                    if (ObjectUtils.areEqual(updated, persistentMap)) {
                        return modified;
                    }
                    MapState mapState3 = stateMap.head;
                    StateSnapshot snapshot;
                    synchronized (MapStateStore.lock) {
                        snapshot = MapStateStore.currentSnapshot();
                        MapState mapState4 = (MapState) MapStateStore.writableRecord(mapState3, stateMap, snapshot);
                        committed = SnapshotStateMap.tryCommit(stateMap, mapState4, modification, updated);
                    }
                    MapStateStore.notifyWrite(snapshot, stateMap);
                    if (committed) {
                        return modified;
                    }
                }
            case 1:
                // Key retention is handled by retainKeys, which runs the same commit loop.
                return retainKeys(collection);
            default:
                // Keeps only the entries whose value appears in the argument, using the same
                // commit loop as retainKeys. The loop returns once the edit changes nothing or a
                // commit succeeds.
                Set elements = CollectionUtils.toSet((Iterable) collection);
                boolean modified2 = false;
                stateMap2 = this.map;
                while (true) {
                    MapSnapshot persistentMap;
                    int modification;
                    synchronized (MapState.sync) {
                        MapState mapState5 = stateMap2.head;
                        MapState mapState6 = (MapState) MapStateStore.current(mapState5);
                        persistentMap = mapState6.map;
                        modification = mapState6.modification;
                    }
                    MapSnapshotEditor editor2 = persistentMap.builder();
                    Iterator it2 = stateMap2.entriesView.iterator();
                    while (((MapEntryIterator) it2).hasNext()) {
                        Map.Entry entry3 = (Map.Entry) ((MapEntryIterator) it2).next();
                        if (!elements.contains(entry3.getValue())) {
                            editor2.remove(entry3.getKey());
                            modified2 = true;
                        }
                    }
                    MapSnapshot updated2 = editor2.build();
                    if (ObjectUtils.areEqual(updated2, persistentMap)) {
                        return modified2;
                    }
                    MapState mapState7 = stateMap2.head;
                    StateSnapshot snapshot;
                    synchronized (MapStateStore.lock) {
                        snapshot = MapStateStore.currentSnapshot();
                        MapState mapState8 = (MapState) MapStateStore.writableRecord(mapState7, stateMap2, snapshot);
                        committed2 = SnapshotStateMap.tryCommit(stateMap2, mapState8, modification, updated2);
                    }
                    MapStateStore.notifyWrite(snapshot, stateMap2);
                    if (committed2) {
                        return modified2;
                    }
                }
        }
    }

    @Override // java.util.Collection
    public final int size() {
        // Every view reports the map's size, since each key has one entry and one value.
        return this.map.size();
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        // The Kotlin helper fills the array from this view, so it holds entries, keys or values
        // according to kind.
        return kotlin.jvm.internal.CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return kotlin.jvm.internal.CollectionToArray.toArray(this, objArr);
    }
}

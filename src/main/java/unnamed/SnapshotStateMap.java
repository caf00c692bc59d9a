/*
 * A Map whose contents live in a chain of MapState records, each holding an immutable MapSnapshot
 * and a modification counter, managed by MapStateStore transactions. Reads resolve the record
 * visible to the current transaction through currentRecord. Writes copy the latest snapshot
 * through a MapSnapshotEditor, then, holding MapStateStore.syncLock, get a writable record and
 * commit only if its modification still matches what was read, retrying otherwise. notifyWritten
 * runs after each write attempt, outside syncLock. The entry, key and value views are created once
 * and handed out as the same objects.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements VersionedState, Map, MutableMapMarker {
    /**
     * First record of the chain; prependRecord replaces it and getFirstRecord returns it.
     */
    public MapState head;
    public final MapCollectionView entriesView;
    public final MapCollectionView keysView;
    public final MapCollectionView valuesView;

    public SnapshotStateMap() {
        MapSnapshot emptySnapshot = MapSnapshot.EMPTY;
        MapStateTransaction transaction = MapStateStore.currentTransaction();
        // Record stamped with the current transaction id and an empty snapshot; outside a
        // GlobalTransaction, a second id-1 record with the same empty snapshot is chained behind
        // it.
        MapState mapState = new MapState(transaction.getId(), emptySnapshot);
        if (!(transaction instanceof GlobalTransaction)) {
            mapState.next = new MapState(1L, emptySnapshot);
        }
        this.head = mapState;
        // The int argument picks entries (0), keys (1) or values (2).
        this.entriesView = new MapCollectionView(this, 0);
        this.keysView = new MapCollectionView(this, 1);
        this.valuesView = new MapCollectionView(this, 2);
    }

    // Stores the new map only if the record was not modified since it was read.
    public static final boolean tryCommit(SnapshotStateMap map, MapState mapState, int i10, MapSnapshot mapSnapshot) {
        synchronized (MapState.sync) {
            // Check and write both hold MapState.sync, so a write that landed after the
            // caller read modification makes this return false.
            if (mapState.modification == i10) {
                mapState.map = mapSnapshot;
                mapState.modification++;
                return true;
            }
            return false;
        }
    }

    public final MapState currentRecord() {
        MapState mapState = this.head;
        mapState.getClass();
        // Uses readRecord rather than latestRecord, so reads follow the current transaction; every
        // read-only Map method goes through here except toString.
        return (MapState) MapStateStore.readRecord(mapState, this);
    }

    @Override
    public final VersionedRecord getFirstRecord() {
        return this.head;
    }

    @Override
    public final void clear() {
        MapState mapState = this.head;
        mapState.getClass();
        MapState current = (MapState) MapStateStore.latestRecord(mapState);
        MapSnapshot emptySnapshot = MapSnapshot.EMPTY;
        // Reference check: an already empty map writes nothing and sends no notification.
        if (emptySnapshot != current.map) {
            MapState head = this.head;
            head.getClass();
            MapStateTransaction transaction;
            synchronized (MapStateStore.syncLock) {
                transaction = MapStateStore.currentTransaction();
                MapState writable = (MapState) MapStateStore.writeRecord(head, this, transaction);
                // Unlike put, clear overwrites without comparing the modification count, so it
                // never retries.
                synchronized (MapState.sync) {
                    writable.map = emptySnapshot;
                    writable.modification++;
                }
            }
            MapStateStore.notifyWritten(transaction, this);
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return currentRecord().map.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return currentRecord().map.containsValue(obj);
    }

    @Override
    public final void prependRecord(VersionedRecord record) {
        this.head = (MapState) record;
    }

    @Override
    public final Set<Map.Entry<Object, Object>> entrySet() {
        return this.entriesView;
    }

    @Override
    public final Object get(Object obj) {
        return currentRecord().map.get(obj);
    }

    @Override
    public final boolean isEmpty() {
        return currentRecord().map.isEmpty();
    }

    @Override
    public final Set<Object> keySet() {
        return this.keysView;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        Object objPut;
        boolean committed;
        do {
            MapSnapshot snapshot;
            int modification;
            // Snapshot and counter are read together under MapState.sync so they describe the same
            // version; the editor work below runs without the lock.
            synchronized (MapState.sync) {
                MapState mapState = this.head;
                mapState.getClass();
                MapState current = (MapState) MapStateStore.latestRecord(mapState);
                snapshot = current.map;
                modification = current.modification;
            }
            snapshot.getClass();
            MapSnapshotEditor editor = snapshot.builder();
            objPut = editor.put(obj, obj2);
            MapSnapshot updated = editor.build();
            // When ObjectUtils.f holds for the rebuilt and original snapshots, the loop ends with
            // no write and no notification, still returning editor.put's result.
            if (ObjectUtils.f(updated, snapshot)) {
                break;
            }
            MapState head = this.head;
            head.getClass();
            MapStateTransaction transaction;
            synchronized (MapStateStore.syncLock) {
                transaction = MapStateStore.currentTransaction();
                committed = tryCommit(this, (MapState) MapStateStore.writeRecord(head, this, transaction), modification, updated);
            }
            // Runs even when tryCommit failed, before the retry.
            MapStateStore.notifyWritten(transaction, this);
        } while (!committed);
        return objPut;
    }

    @Override
    public final void putAll(Map map) {
        boolean committed;
        do {
            MapSnapshot snapshot;
            int modification;
            synchronized (MapState.sync) {
                MapState mapState = this.head;
                mapState.getClass();
                MapState current = (MapState) MapStateStore.latestRecord(mapState);
                snapshot = current.map;
                modification = current.modification;
            }
            snapshot.getClass();
            MapSnapshotEditor editor = snapshot.builder();
            editor.putAll(map);
            MapSnapshot updated = editor.build();
            // Returning here matches put's break: nothing is written when nothing changed.
            if (ObjectUtils.f(updated, snapshot)) {
                return;
            }
            MapState head = this.head;
            head.getClass();
            MapStateTransaction transaction;
            synchronized (MapStateStore.syncLock) {
                transaction = MapStateStore.currentTransaction();
                committed = tryCommit(this, (MapState) MapStateStore.writeRecord(head, this, transaction), modification, updated);
            }
            MapStateStore.notifyWritten(transaction, this);
        } while (!committed);
    }

    @Override
    public final Object remove(Object obj) {
        Object objRemove;
        boolean committed;
        do {
            MapSnapshot snapshot;
            int modification;
            synchronized (MapState.sync) {
                MapState mapState = this.head;
                mapState.getClass();
                MapState current = (MapState) MapStateStore.latestRecord(mapState);
                snapshot = current.map;
                modification = current.modification;
            }
            snapshot.getClass();
            MapSnapshotEditor editor = snapshot.builder();
            objRemove = editor.remove(obj);
            MapSnapshot updated = editor.build();
            if (ObjectUtils.f(updated, snapshot)) {
                break;
            }
            MapState head = this.head;
            head.getClass();
            MapStateTransaction transaction;
            synchronized (MapStateStore.syncLock) {
                transaction = MapStateStore.currentTransaction();
                committed = tryCommit(this, (MapState) MapStateStore.writeRecord(head, this, transaction), modification, updated);
            }
            MapStateStore.notifyWritten(transaction, this);
        } while (!committed);
        // Returns what editor.remove gave on the last pass, since each retry recomputes it from
        // the newer snapshot.
        return objRemove;
    }

    @Override
    public final int size() {
        MapSnapshot mapSnapshot = currentRecord().map;
        mapSnapshot.getClass();
        // Size comes from the snapshot's entryCount rather than from counting entries.
        return mapSnapshot.entryCount;
    }

    @Override
    public final String toString() {
        MapState head = this.head;
        head.getClass();
        // Shows the latest record, which may differ from what get sees inside a transaction.
        return "SnapshotStateMap(value=" + ((MapState) MapStateStore.latestRecord(head)).map + ")@" + hashCode();
    }

    @Override
    public final Collection<Object> values() {
        return this.valuesView;
    }
}

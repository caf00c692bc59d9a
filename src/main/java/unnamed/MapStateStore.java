package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Compose's SnapshotKt helpers, written from their callers. In the global snapshot a
 * state object's current record is its first record; a nested snapshot (sp4) entered on the thread
 * reads and writes its own copies until it is applied. Reads are reported to the read observer of
 * the thread (the composition that is running there); writes to the global snapshot are reported
 * to every write observer (the compositions, which then recompose the scopes that read the state).
 */
public final class MapStateStore {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static final Object syncLock = LOCK;

    /** Receives each state object read on the thread that registered it. */
    public interface ReadObserver {
        void onRead(Object state);
    }

    /** Receives each state object written, on the writing thread. */
    public interface WriteObserver {
        void onWrite(Object state);
    }

    private static final ThreadLocal<ReadObserver> READ = new ThreadLocal<>();
    private static final CopyOnWriteArrayList<WriteObserver> WRITE = new CopyOnWriteArrayList<>();

    private MapStateStore() {
    }

    /** Sets the read observer of this thread and returns the one it replaces. */
    public static ReadObserver observeReads(ReadObserver observer) {
        ReadObserver old = READ.get();
        READ.set(observer);
        return old;
    }

    public static void addWriteObserver(WriteObserver observer) {
        WRITE.add(observer);
    }

    public static void removeWriteObserver(WriteObserver observer) {
        WRITE.remove(observer);
    }

    public static MapStateTransaction current() {
        return ex6.j();
    }

    public static MapStateTransaction currentSnapshot() {
        return ex6.j();
    }

    public static MapStateTransaction currentTransaction() {
        return ex6.j();
    }

    private static final ThreadLocal<java.util.ArrayDeque<Object>> PAUSED = ThreadLocal.withInitial(java.util.ArrayDeque::new);

    /**
     * Snapshot.makeCurrentNonObservable as ReaderWrapper calls it: until restore, reads on this thread in the
     * snapshot are not reported to the thread's read observer. Returns the snapshot to pass to restore.
     */
    public static MapStateTransaction enter(MapStateTransaction snapshot) {
        ReadObserver old = observeReads(null);
        PAUSED.get().push(old == null ? PAUSED : old);
        return snapshot;
    }

    /** Snapshot.restoreNonObservable: the read observer paused by the matching enter is back. */
    public static void restore(MapStateTransaction previous, MapStateTransaction entered, SuspendStep observer) {
        Object old = PAUSED.get().poll();
        observeReads(old == null || old == PAUSED ? null : (ReadObserver) old);
    }

    /** The first record of a state object (a StateRecordBase, or a VersionedState such as SnapshotStateMap). */
    static StateRecord firstRecordOf(Object state) {
        return state instanceof VersionedState ? ((VersionedState) state).getFirstRecord() : ((StateRecordBase) state).getFirstStateRecord();
    }

    /** The record of the state that owns record, as the current snapshot sees it. */
    public static StateRecord current(StateRecord record) {
        yw6 snapshot = ex6.j();
        if (snapshot instanceof sp4 && ((sp4) snapshot).parent != null) {
            // Find the state whose first record this is and a copy of it in the snapshots.
            for (sp4 s = (sp4) snapshot; s != null; s = s.parent) {
                for (java.util.Map.Entry<Object, StateRecord> entry : s.modified.entrySet()) {
                    if (firstRecordOf(entry.getKey()) == record) {
                        return entry.getValue();
                    }
                }
            }
        }
        return record;
    }

    public static StateRecord latestRecord(StateRecord record) {
        return current(record);
    }

    public static void notifyRead(Object state) {
        ReadObserver observer = READ.get();
        if (observer != null) {
            observer.onRead(state);
        }
    }

    public static StateRecord readable(StateRecord record, Object state) {
        notifyRead(state);
        yw6 snapshot = ex6.j();
        if (snapshot instanceof sp4) {
            sp4 mutable = (sp4) snapshot;
            if (mutable.readObserver != null) {
                mutable.readObserver.onRead(state);
            }
            return mutable.recordOf(state, record);
        }
        return record;
    }

    public static StateRecord readRecord(StateRecord record, Object state) {
        return readable(record, state);
    }

    public static StateRecord writable(StateRecord record, Object state, StateSnapshot snapshot, StateRecord candidate) {
        return writableRecord(record, state, snapshot);
    }

    public static StateRecord writableRecord(StateRecord record, Object state, StateSnapshot snapshot) {
        StateRecord writable = snapshot instanceof sp4 ? ((sp4) snapshot).writableOf(state, record) : record;
        markWritten(snapshot, writable);
        return writable;
    }

    /** A write to a state's own record gives it a new id, so nested snapshots see it was changed. */
    static void markWritten(StateSnapshot snapshot, StateRecord record) {
        if (snapshot instanceof sp4 && ((sp4) snapshot).parent == null) {
            record.snapshotId = ((sp4) snapshot).nextId();
        }
    }

    public static StateRecord writeRecord(StateRecord record, Object state, StateSnapshot snapshot) {
        return writableRecord(record, state, snapshot);
    }

    /** A write in a nested snapshot is reported to its observer now, to the others when applied. */
    public static void notifyChanged(StateSnapshot snapshot, Object state) {
        if (snapshot instanceof sp4 && ((sp4) snapshot).parent != null) {
            if (((sp4) snapshot).writeObserver != null) {
                ((sp4) snapshot).writeObserver.onWrite(state);
            }
            return;
        }
        for (WriteObserver observer : WRITE) {
            observer.onWrite(state);
        }
    }

    public static void notifyWrite(StateSnapshot snapshot, Object state) {
        notifyChanged(snapshot, state);
    }

    public static void notifyWritten(StateSnapshot snapshot, Object state) {
        notifyChanged(snapshot, state);
    }
}

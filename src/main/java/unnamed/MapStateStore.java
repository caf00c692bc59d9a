package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Compose's SnapshotKt helpers, written from their callers. One global snapshot: a
 * state object's current record is its first record. Reads are reported to the read observer of
 * the thread (the composition that is running there); writes are reported to every write observer
 * (the compositions, which then recompose the scopes that read the state).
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
        return GlobalSnapshot.INSTANCE;
    }

    public static MapStateTransaction currentSnapshot() {
        return GlobalSnapshot.INSTANCE;
    }

    public static MapStateTransaction currentTransaction() {
        return GlobalSnapshot.INSTANCE;
    }

    public static StateRecord current(StateRecord record) {
        return record;
    }

    public static StateRecord latestRecord(StateRecord record) {
        return record;
    }

    public static void notifyRead(Object state) {
        ReadObserver observer = READ.get();
        if (observer != null) {
            observer.onRead(state);
        }
    }

    public static StateRecord readable(StateRecord record, Object state) {
        notifyRead(state);
        return record;
    }

    public static StateRecord readRecord(StateRecord record, Object state) {
        return readable(record, state);
    }

    public static StateRecord writable(StateRecord record, Object state, MapStateTransaction snapshot, StateRecord candidate) {
        return record;
    }

    public static StateRecord writableRecord(StateRecord record, Object state, MapStateTransaction snapshot) {
        return record;
    }

    public static StateRecord writeRecord(StateRecord record, Object state, MapStateTransaction snapshot) {
        return record;
    }

    public static void notifyChanged(MapStateTransaction snapshot, Object state) {
        for (WriteObserver observer : WRITE) {
            observer.onWrite(state);
        }
    }

    public static void notifyWrite(MapStateTransaction snapshot, Object state) {
        notifyChanged(snapshot, state);
    }

    public static void notifyWritten(MapStateTransaction snapshot, Object state) {
        notifyChanged(snapshot, state);
    }
}

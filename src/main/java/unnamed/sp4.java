package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for Compose's MutableSnapshot (obfuscated name), written from its callers. A nested
 * snapshot keeps its own copy of each state record written in it: reads in the snapshot see the
 * copies, other threads and snapshots keep seeing the parent's records until w() applies the
 * copies to the parent (and, for the global snapshot, reports the writes to the write observers).
 * A state the global snapshot wrote meanwhile is merged through its mergeRecords, else the apply fails.
 */
public class sp4 extends yw6 {
    final sp4 parent;
    final MapStateStore.ReadObserver readObserver;
    final MapStateStore.WriteObserver writeObserver;
    final Map<Object, StateRecord> modified = new IdentityHashMap<>();
    /** For each state written here: a copy of the record it was based on, as it was then. */
    private final Map<Object, StateRecord> bases = new IdentityHashMap<>();
    private boolean applied;

    protected sp4(long id, sp4 parent, MapStateStore.ReadObserver readObserver, MapStateStore.WriteObserver writeObserver) {
        super(id);
        this.parent = parent;
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    /** takeNestedMutableSnapshot: a child snapshot whose writes reach this one when applied. */
    public sp4 C(MapStateStore.ReadObserver readObserver, MapStateStore.WriteObserver writeObserver) {
        if (disposed || applied) {
            throw new IllegalStateException("Cannot use a disposed or applied snapshot");
        }
        return new sp4(nextId(), this, readObserver, writeObserver);
    }

    /** The record of state that this snapshot reads: its own copy, a parent's, else the state's. */
    StateRecord recordOf(Object state, StateRecord first) {
        for (sp4 snapshot = this; snapshot != null; snapshot = snapshot.parent) {
            StateRecord copy = snapshot.modified.get(state);
            if (copy != null) {
                return copy;
            }
        }
        return first;
    }

    /** The record to write state in: the global snapshot writes the state's own record. */
    StateRecord writableOf(Object state, StateRecord first) {
        if (parent == null) {
            return first;
        }
        StateRecord copy = modified.get(state);
        if (copy == null) {
            StateRecord base = recordOf(state, first);
            copy = base.createSibling(nextId());
            copy.copyFrom(base);
            modified.put(state, copy);
            StateRecord previous = base.createSibling(base.snapshotId);
            previous.copyFrom(base);
            previous.snapshotId = base.snapshotId;
            bases.put(state, previous);
        }
        return copy;
    }

    /** Applies the changes to the parent snapshot; the result's i() throws if that failed. */
    public Result w() {
        if (disposed || applied) {
            return new Result("Snapshot is disposed or already applied");
        }
        ArrayList<Object> changed = new ArrayList<>(modified.keySet());
        synchronized (MapStateStore.LOCK) {
            // A state the global snapshot wrote since it was copied here merges through its
            // mergeRecords; one that cannot merge fails the apply, and nothing is written.
            Map<Object, StateRecord> merged = new IdentityHashMap<>();
            for (Map.Entry<Object, StateRecord> entry : modified.entrySet()) {
                Object state = entry.getKey();
                StateRecord first = MapStateStore.firstRecordOf(state);
                StateRecord base = bases.get(state);
                StateRecord result = entry.getValue();
                if (parent.parent == null && base != null && first.snapshotId != base.snapshotId) {
                    result = state instanceof StateRecordBase ? ((StateRecordBase) state).mergeRecords(base, first, result) : null;
                    if (result == null) {
                        return new Result("Unsupported concurrent change during composition. A state object was modified by composition as well as being modified outside composition.");
                    }
                }
                merged.put(state, result);
            }
            applied = true;
            for (Map.Entry<Object, StateRecord> entry : merged.entrySet()) {
                Object state = entry.getKey();
                StateRecord first = MapStateStore.firstRecordOf(state);
                if (entry.getValue() != first) {
                    parent.writableOf(state, first).copyFrom(entry.getValue());
                    MapStateStore.markWritten(parent, first);
                }
            }
        }
        modified.clear();
        bases.clear();
        if (parent.parent == null) {
            for (Object state : changed) {
                MapStateStore.notifyChanged(parent, state);
            }
        }
        return new Result(null);
    }

    @Override
    public void c() {
        super.c();
        modified.clear();
        bases.clear();
    }

    /** Stand-in for SnapshotApplyResult: success, or a failure that i() (check) throws. */
    public static final class Result {
        public final String failure;

        Result(String failure) {
            this.failure = failure;
        }

        public void i() {
            if (failure != null) {
                throw new IllegalStateException(failure);
            }
        }
    }
}

package unnamed;

import android.util.SparseArray;

/** Written from its callers (TransitionTable, ActionDispatcher.EMPTY): androidx.collection's MutableIntObjectMap, values by int key. */
public final class TransitionMap {
    private final SparseArray<Object> values = new SparseArray<>();

    public void put(int key, Object value) {
        values.put(key, value);
    }

    public Object get(int key) {
        return values.get(key);
    }

    public int size() {
        return values.size();
    }
}

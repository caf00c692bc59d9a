package unnamed;

/**
 * Written from its caller (IndexedIterator): an array-backed map in the manner of androidx
 * ArrayMap. Keys and values alternate in array; size is the number of entries.
 */
public class ArrayMap {
    public Object[] array = new Object[0];
    public int size;

    public Object keyAt(int index) {
        return array[index << 1];
    }

    public Object valueAt(int index) {
        return array[(index << 1) + 1];
    }

    /** Removes the entry at the index, shifting the later ones down; returns its value. */
    public Object removeAt(int index) {
        Object old = array[(index << 1) + 1];
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }
}

package unnamed;

/**
 * Written from its caller (EntryIterator): an array-backed map in the manner of androidx
 * SimpleArrayMap. Keys and values alternate in array; n is the number of entries.
 */
public class gv {
    public Object[] array = new Object[0];
    public int n;

    /** Key at the index. */
    public Object e(int index) {
        return array[index << 1];
    }

    /** Value at the index. */
    public Object h(int index) {
        return array[(index << 1) + 1];
    }

    /** Replaces the value at the index and returns the old one. */
    public Object g(int index, Object value) {
        int slot = (index << 1) + 1;
        Object old = array[slot];
        array[slot] = value;
        return old;
    }

    /** Removes the entry at the index, shifting the later ones down; returns its value. */
    public Object f(int index) {
        Object old = array[(index << 1) + 1];
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (n - index - 1) << 1);
        n--;
        array[n << 1] = null;
        array[(n << 1) + 1] = null;
        return old;
    }
}

package unnamed;

/**
 * Written from its callers (IndexedIterator, NumberingIterator): an array-backed set in the manner
 * of androidx ArraySet; the first size slots of elements hold its members in order.
 */
public class IndexedSet {
    public Object[] elements = new Object[0];
    public int size;

    public int size() {
        return size;
    }

    public Object get(int index) {
        return elements[index];
    }

    /** Removes the element at the index, shifting the later ones down; returns it. */
    public Object removeAt(int index) {
        Object old = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return old;
    }
}

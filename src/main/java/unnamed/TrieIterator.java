package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for kotlinx.collections.immutable's TrieIterator: walks the leaves of a persistent
 * vector's trie (32 slots a node, {@code height} levels, the leaves at the last) in both
 * directions, keeping the path of nodes from the root to the current leaf.
 */
public final class TrieIterator extends IndexedListIterator {
    private final int height;
    private final Object[] path;
    private boolean isInRightEdge;

    public TrieIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.isInRightEdge = index == size;
        path[0] = root;
        fillPath(index - (isInRightEdge ? 1 : 0), 1);
    }

    private static int segment(int index, int shift) {
        return (index >> shift) & 31;
    }

    private void fillPath(int index, int startLevel) {
        int shift = (height - startLevel) * 5;
        for (int i = startLevel; i < height; i++) {
            path[i] = ((Object[]) path[i - 1])[segment(index, shift)];
            shift -= 5;
        }
    }

    /** Refills the path below the deepest level whose segment rolled over to {@code rolledTo}. */
    private void fillPathIfNeeded(int rolledTo) {
        int shift = 0;
        while (shift < height * 5 && segment(index, shift) == rolledTo) {
            shift += 5;
        }
        if (shift > 0) {
            fillPath(index, height - 1 - shift / 5 + 1);
        }
    }

    private Object current() {
        return ((Object[]) path[height - 1])[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = current();
        index++;
        if (index == size) {
            isInRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        index--;
        if (isInRightEdge) {
            isInRightEdge = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}

/*
 * Iterates a persistent vector stored as a trie of 32-element leaf blocks plus a tail array.
 * Indices below the trie size are delegated to a TrieIterator, and the rest are read from the
 * tail.
 */
package unnamed;

public final class VectorIterator extends IndexedListIterator {
    public final Object[] tail;
    public final TrieIterator leafIterator;

    public VectorIterator(Object[] root, Object[] tail, int index, int size, int trieHeight) {
        super(index, size);
        this.tail = tail;
        // Trie size is size - 1 rounded down to a multiple of 32: size 70 gives 64, so indices
        // 0..63 come from the trie and 64..69 from the tail; size 64 gives 32.
        int n3 = size - 1 & 0xFFFFFFE0;
        // A start index inside the tail is clamped so the trie iterator stays within its own
        // range.
        if (index > n3) {
            index = n3;
        }
        this.leafIterator = new TrieIterator(root, index, n3, trieHeight);
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            TrieIterator leafIterator = this.leafIterator;
            if (leafIterator.hasNext()) {
                this.index++;
                return leafIterator.next();
            }
            return this.tail[this.index++ - leafIterator.size];
        }
        RectMatcher.noSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            int index = this.index;
            TrieIterator leafIterator = this.leafIterator;
            int trieSize = leafIterator.size;
            // An index above the trie size means the previous element lies in the tail.
            if (index > trieSize) {
                index--;
                this.index = index;
                return this.tail[index - trieSize];
            }
            index--;
            this.index = index;
            return leafIterator.previous();
        }
        RectMatcher.noSuchElement();
        return null;
    }
}

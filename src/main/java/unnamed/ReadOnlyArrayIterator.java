/*
 * Walks a SparseTable's five-int records from start up to end, jumping each step by a span stored
 * in the current record and returning an IndexRange for it. The owner's modCount is captured at
 * construction and checked on every next, so a change to the table during iteration is reported.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyArrayIterator implements Iterator, MarkerInterface {
    public final SparseTable owner;
    public final int end;
    public int cursor;
    public final int expectedModCount;

    public ReadOnlyArrayIterator(SparseTable owner, int start, int end) {
        this.owner = owner;
        this.end = end;
        this.cursor = start;
        this.expectedModCount = owner.modCount;
        if (owner.readOnly) {
            SlotTableChecks.reportConcurrentModification();
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.cursor < this.end;
    }

    @Override // java.util.Iterator
    public final Object next() {
        SparseTable owner = this.owner;
        if (owner.modCount != this.expectedModCount) {
            SlotTableChecks.reportConcurrentModification();
        }
        int start = this.cursor;
        // Field 3 of the current record gives the distance to the next one. For example, start 2
        // with data[13] = 3 moves the cursor to 5.
        this.cursor = owner.data[(start * 5) + 3] + start;
        return new IndexRange(owner, start, this.expectedModCount);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

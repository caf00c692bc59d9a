/*
 * Iterates a SnapshotStateMap through an underlying iterator, yielding whole entries, keys or
 * values depending on kind. It keeps a one-entry lookahead, so hasNext only checks whether an
 * entry is buffered. remove deletes the entry last returned through the map itself. Before
 * removing, it compares the map's current modification count with the one it last recorded, to
 * catch changes made elsewhere.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, MarkerInterface {

    public final SnapshotStateMap map;

    public final Iterator iterator;

    /**
     * 0 yields SnapshotMapEntry wrappers, 1 yields keys, and any other value yields values.
     */
    public final int kind;

    /**
     * Entry last handed out. remove needs it and then clears it, so two removes in a row throw
     * IllegalStateException.
     */
    public Map.Entry lastEntry;

    public Map.Entry nextEntry;

    /**
     * Read at construction and again after each remove made through this iterator. Only remove
     * compares against it.
     */
    public int expectedModCount;

    public MapEntryIterator(SnapshotStateMap map, Iterator iterator, int kind) {
        this.kind = kind;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.currentRecord().modification;
        // Primes the lookahead, so for map {a=1, b=2} nextEntry is a before the first next call.
        this.advance();
    }

    public final void advance() {
        // Moves the lookahead into lastEntry and pulls the following entry, or null once the
        // underlying iterator is exhausted.
        this.lastEntry = this.nextEntry;
        Iterator var2 = this.iterator;
        this.nextEntry = var2.hasNext() ? (Map.Entry)var2.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        Map.Entry entry;
        switch (this.kind) {
            case 0:
                // Advances first, so lastEntry already holds the entry being returned when the
                // wrapper is built from this iterator.
                this.advance();
                if (this.lastEntry == null) {
                    throw new IllegalStateException();
                }

                return new SnapshotMapEntry(this);
            case 1:
                // Trace for kind 1 over {a=1, b=2}: entry is a, advance sets lastEntry to a and
                // nextEntry to b, and the key a is returned.
                entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }

                this.advance();
                return entry.getKey();
            default:
                entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }

                this.advance();
                return entry.getValue();
        }
    }

    @Override
    public final void remove() {
        if (this.map.currentRecord().modification != this.expectedModCount) {
            throw new ConcurrentModificationException();
        } else if (this.lastEntry != null) {
            this.map.remove(this.lastEntry.getKey());
            this.lastEntry = null;
            // The map's own removal changes its modification count, so the count is re-read here
            // to keep the next remove from throwing.
            this.expectedModCount = this.map.currentRecord().modification;
        } else {
            throw new IllegalStateException();
        }
    }
}

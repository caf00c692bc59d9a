/*
 * Iterator over an ItemSource that records the source's size, a kind code and a filter when it is
 * built. Removal is refused with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyCollectionIterator implements Iterator, MarkerInterface {
    public final ItemSource source;
    public final int kind;
    public final ItemSpec filter;
    public final int size;
    public int index;

    public ReadOnlyCollectionIterator(final ItemSource source, final int kind, final Object index, final ItemSpec filter) {
        this.source = source;
        this.kind = kind;
        this.filter = filter;
        // The size is read once here, so later changes to the source's size are not seen by this
        // iterator.
        this.size = source.getSize();
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

package unnamed;

import java.util.Iterator;

public final class ReadOnlyCollectionIterator implements Iterator, MarkerInterface {
    public final SourceTable source;
    public final int kind;
    public final AppUtils filter;
    public final int size;
    public int index;

    public ReadOnlyCollectionIterator(final SourceTable source, final int kind, final GroupInfo index, final AppUtils filter) {
        this.source = source;
        this.kind = kind;
        this.filter = filter;
        // Size is read only once here, so later changes to source.size do not reach this field.
        this.size = source.size;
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
        // Always throws, so entries can never be removed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

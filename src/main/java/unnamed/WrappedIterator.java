package unnamed;

import java.util.Iterator;

/** kotlin's IndexingIterator (withIndex): the inner iterator's elements as IndexedPairs numbered from 0. */
public final class WrappedIterator implements Iterator {
    public final Iterator inner;
    public int index;

    public WrappedIterator(Iterator inner) {
        this.inner = inner;
    }

    /** Over the sequence an IterableSource of kind 2 (kotlin's IndexingSequence) wraps. */
    public WrappedIterator(IterableSource sequence) {
        this(((kotlin.sequences.Sequence) sequence.source).iterator());
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        int position = index++;
        if (position < 0) {
            throw new ArithmeticException("Index overflow has happened.");
        }
        return new IndexedPair(position, inner.next());
    }
}

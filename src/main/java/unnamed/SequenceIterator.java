/*
 * Implements lazy iteration for three kinds of sequence, chosen by constructor: filtering (variant
 * 0), flat-mapping (variant 1) and take-while (variant 2). Filtering and take-while look one
 * element ahead into nextValue; state -1 means not yet looked, 0 means finished, and 1 means a
 * value is buffered. Flat-mapping keeps the current inner iterator in nextValue; state 0 means
 * check again, 1 means the inner iterator has an element, and 2 means finished. hasNext and next
 * each fetch ahead when needed, so either may be called first.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, MarkerInterface {

    public Object nextValue;

    public final int variant;

    public final ElementSource sequence;

    public final Iterator iterator;

    public int state;

    public SequenceIterator(TakeWhileSequence sequence) {
        this.variant = 2;
        this.sequence = sequence;
        this.iterator = ((ElementSource) sequence.iterable).iterator();
        this.state = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                if (this.state == -1) {
                    intro();
                }
                return this.state == 1;
            case 1:
                int i = this.state;
                if (i != 1) {
                    return i == 2 ? false : handleRemainingFiles();
                }
                return true;
            default:
                if (this.state == -1) {
                    outro();
                }
                return this.state == 1;
        }
    }

    @Override
    public final Object next() {
        Object obj = null;
        switch (this.variant) {
            case 0:
                if (this.state == -1) {
                    intro();
                }
                if (this.state == 0) {
                    Crash.throwNoSuchElement();
                } else {
                    Object next = this.nextValue;
                    // Clearing the buffer and resetting state to -1 makes the next call fetch a
                    // fresh element and releases the returned one.
                    this.nextValue = null;
                    this.state = -1;
                    obj = next;
                }
                return obj;
            case 1:
                int i = this.state;
                if (i == 2) {
                    Crash.throwNoSuchElement();
                } else if (i == 0 && !handleRemainingFiles()) {
                    Crash.throwNoSuchElement();
                } else {
                    // Resetting to 0 makes the following hasNext or next recheck the inner
                    // iterator before taking from it again.
                    this.state = 0;
                    Iterator it = (Iterator) this.nextValue;
                    it.getClass();
                    obj = it.next();
                }
                return obj;
            default:
                if (this.state == -1) {
                    outro();
                }
                if (this.state == 0) {
                    Crash.throwNoSuchElement();
                } else {
                    Object next2 = this.nextValue;
                    this.nextValue = null;
                    this.state = -1;
                    obj = next2;
                }
                return obj;
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public SequenceIterator(FlatMapSequence flatMapSequence) {
        this.variant = 1;
        this.sequence = flatMapSequence;
        this.iterator = flatMapSequence.iterable.iterator();
    }

    public SequenceIterator(FilterSequence filterSequence) {
        this.variant = 0;
        this.sequence = filterSequence;
        this.iterator = filterSequence.iterable.iterator();
        this.state = -1;
    }

    public void intro() {
        FilterSequence filterSequence = (FilterSequence) this.sequence;
        while (true) {
            Iterator it = this.iterator;
            if (it.hasNext()) {
                Object next = it.next();
                // An element is kept when the predicate's result equals expected, so expected
                // false keeps the rejected elements instead. For example, with predicate "is
                // even", expected true and source 1, 2, 3, the first call consumes 1 and buffers
                // 2.
                if (((Boolean) filterSequence.predicate.invoke(next)).booleanValue() == filterSequence.expected) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 0;
                return;
            }
        }
    }

    public void outro() {
        Iterator it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            // The first element that fails the predicate is consumed and ends the iteration for
            // good. For source 1, 2, 5, 1 and predicate "less than 3", the iterator yields 1 and
            // 2, and the trailing 1 is never reached.
            if (((Boolean) ((SuspendStep) ((TakeWhileSequence) this.sequence).predicate).invoke(next)).booleanValue()) {
                this.state = 1;
                this.nextValue = next;
                return;
            }
        }
        this.state = 0;
    }

    public boolean handleRemainingFiles() {
        Iterator it = (Iterator) this.nextValue;
        if (it != null && it.hasNext()) {
            this.state = 1;
            return true;
        }
        while (true) {
            Iterator it2 = this.iterator;
            if (!it2.hasNext()) {
                // Clearing nextValue when the outer iterator runs out drops the last inner
                // iterator.
                this.state = 2;
                this.nextValue = null;
                return false;
            }
            Object next = it2.next();
            FlatMapSequence flatMapSequence = (FlatMapSequence) this.sequence;
            // Each outer element passes through transform and then flatMapper to give an inner
            // iterator. Empty inner iterators are skipped, so state 1 always means an element is
            // ready.
            Iterator it3 = (Iterator) flatMapSequence.flatMapper.invoke(flatMapSequence.transform.invoke(next));
            if (it3.hasNext()) {
                this.nextValue = it3;
                this.state = 1;
                return true;
            }
        }
    }
}

/*
 * Walks a SparseObjectArray's keys by position, from 0 up to its size. The size is reread on every
 * hasNext, so the walk follows the array's current length; calling nextInt past the end hands an
 * out-of-range index to keyAt.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class SparseKeyIterator extends IntIterator {
    public int index;
    public final SparseObjectArray source;

    public SparseKeyIterator(SparseObjectArray sparseObjectArray) {
        this.source = sparseObjectArray;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override // unnamed.IntIterator
    public final int nextInt() {
        SparseObjectArray sparseObjectArray = this.source;
        int i = this.index;
        this.index = i + 1;
        return sparseObjectArray.keyAt(i);
    }
}

/*
 * Names one group of a SparseTable by its group index and iterates the slots after it, failing
 * fast if the table changed since the range was created.
 */
package unnamed;

import java.util.Iterator;

public final class IndexRange implements IndexSequence, Iterable, MarkerInterface {
    public final SparseTable table;
    public final int start;
    public final int expectedModCount;

    public IndexRange(SparseTable table, int start, int expectedModCount) {
        this.table = table;
        this.start = start;
        this.expectedModCount = expectedModCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexRange) {
            IndexRange that = (IndexRange) other;
            return that.start == this.start && that.expectedModCount == this.expectedModCount && that.table == this.table;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Leaves out expectedModCount, which still agrees with equals because equal ranges share
        // table and start.
        return (table.hashCode() * 31) + start;
    }

    @Override
    public final Iterator iterator() {
        // Any edit to the table after this range was made is reported before iteration starts.
        if (table.modCount != expectedModCount) {
            SlotTableChecks.reportConcurrentModification();
        }

        table.checkGroup(start);

        // Each group occupies five ints; the fourth holds the group's size.
        int index = start * 5;
        // For example, start 2 with data[13] equal to 3 gives the iterator bounds 3 and 5.
        return new ReadOnlyArrayIterator(
                table,
                start + 1,
                table.data[index + 3] + start
        );
    }
}

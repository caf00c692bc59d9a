/*
 * Presents a window of another ListBase and maps each index onto the source list, without copying
 * any elements.
 */
package unnamed;

import java.util.List;

// View of the range [fromIndex, toIndex) of another list.
public final class SubListView extends ListBase {
    public final ListBase source;
    public final int offset;
    public final int size;

    /**
     * The range is checked against the source size; fromIndex 2 and toIndex 5 give a size of 3.
     */
    public SubListView(ListBase source, int fromIndex, int toIndex) {
        super(0);
        this.source = source;
        this.offset = fromIndex;
        Crash.checkRange(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int i) {
        // The index is checked against this view's size, then shifted by the offset.
        Crash.checkIndex(i, this.size);
        return this.source.get(this.offset + i);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        Crash.checkRange(fromIndex, toIndex, this.size);
        // Nested views point straight at the source: with offset 2, subList(1, 3) covers source
        // range [3, 5).
        int start = fromIndex + this.offset;
        return new SubListView(this.source, start, toIndex + this.offset);
    }
}

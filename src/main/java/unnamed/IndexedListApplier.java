/*
 * Writes a list of nodes into consecutive recorder slots starting at an index read from the
 * context, and marks each written slot as changed.
 */
package unnamed;

import java.util.List;

public final class IndexedListApplier extends Operation {

    public static final IndexedListApplier DEFAULT = new IndexedListApplier(0, 2, 1);

    public IndexedListApplier(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(ExecutionContext context, Recorder applier, Cursor2 slots,
                      ReaderState arena, Options2 context2) {
        // Context slot 0 holds the start index and slot 1 the list; for start 4 and three nodes,
        // slots 4, 5 and 6 are set and marked.
        int index = ((IntHolder) context.get(0)).value;
        List<Object> list = (List<Object>) context.get(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object node = list.get(i);
            applier.set(index + i, node);
            applier.markChanged(index + i, node);
        }
    }
}

/*
 * Single-instance operation that takes a slot anchor from the first entry of the context and moves
 * the cursor to the index that anchor resolves to.
 */
package unnamed;

public final class PassThroughOperator extends Operation {
    public static final PassThroughOperator INSTANCE = new PassThroughOperator(0, 1, 1);

    public PassThroughOperator(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void execute(ExecutionContext context, Recorder recorder, Cursor2 cursor, ReaderState state, Options2 options) {
        SlotAnchor item = (SlotAnchor) context.get(0);
        cursor.moveTo(cursor.anchorIndex(item));
    }
}

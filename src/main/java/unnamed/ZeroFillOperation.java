/*
 * Operation that calls visitSlots on the cursor with cursor2.current and a SlotAction built from
 * 22, the reader state and the cursor. INSTANCE is built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroFillOperation extends Operation {
    public static final ZeroFillOperation INSTANCE = new ZeroFillOperation(0, 0, 3);

    @Override
    public final void execute(ExecutionContext executionContext, Recorder recorder, Cursor2 cursor2, ReaderState readerState, Options2 options2) {
        cursor2.visitSlots(cursor2.current, new SlotAction(22, readerState, cursor2));
    }

    public ZeroFillOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

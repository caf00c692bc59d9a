/*
 * Operation whose execute ignores context, reader state and options, moves the cursor to slot 0
 * through SlotOps.advanceTo, then finishes it; DEFAULT is one shared instance.
 */
package unnamed;

public final class DefaultDrawModifier extends Operation {
    public static final DefaultDrawModifier DEFAULT = new DefaultDrawModifier(0, 0, 3);

    public DefaultDrawModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(ExecutionContext executionContext, Recorder recorder, Cursor2 cursor, ReaderState readerState, Options2 options) {
        SlotOps.advanceTo(cursor, recorder, 0);
        cursor.finish();
    }
}

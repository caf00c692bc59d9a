/*
 * Operation that calls recorder.moveUp as many times as its first int argument says; a count of
 * zero or less does nothing.
 */
package unnamed;

public final class RepeatOperation extends Operation {

    public static final RepeatOperation INSTANCE = new RepeatOperation(1, 0, 2);

    public RepeatOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(ExecutionContext executionContext, Recorder recorder, Cursor2 cursor, ReaderState readerState, Options2 options) {
        int count = executionContext.intAt(0);
        for(int v = 0; v < count; ++v) {
            recorder.moveUp();
        }
    }
}

/*
 * Operation whose execute takes argument 0 as a value and argument 1 as a two-argument function
 * and passes both to the recorder's apply. INSTANCE is built with 0, 2 and 1.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PutOperation extends Operation {
    public static final PutOperation INSTANCE = new PutOperation(0, 2, 1);

    @Override
    public final void execute(ExecutionContext executionContext, Recorder recorder, Cursor2 cursor2, ReaderState readerState, Options2 options2) {
        Object obj = executionContext.get(0);
        recorder.apply((Function2) executionContext.get(1), obj);
    }

    public PutOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}

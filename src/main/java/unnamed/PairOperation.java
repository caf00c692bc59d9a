/*
 * An Operation built with the values 2, 0, 2. Its execute records the context's first two int
 * values on the recorder and ignores the other arguments.
 */
package unnamed;

public final class PairOperation extends Operation {

    public static final PairOperation INSTANCE = new PairOperation(2, 0, 2);

    public PairOperation(int code, int in, int out) {
        super(code, in, out);
    }

    @Override
    public final void execute(ExecutionContext ctx, Recorder rec, Cursor2 cur, ReaderState state, Options2 opts) {
        rec.record(ctx.intAt(0), ctx.intAt(1));
    }
}

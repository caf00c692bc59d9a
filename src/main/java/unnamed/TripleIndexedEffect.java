/*
 * Operation with a shared DEFAULT built from (3, 0, 2). execute reads the ints at positions 0, 1
 * and 2 of the context and passes them in that order to the recorder's setRange, ignoring the
 * other arguments.
 */
package unnamed;

public final class TripleIndexedEffect extends Operation {
    public static final TripleIndexedEffect DEFAULT = new TripleIndexedEffect(3, 0, 2);

    public TripleIndexedEffect(int param1, int param2, int param3) {
        super(param1, param2, param3);
    }

    @Override
    public void execute(ExecutionContext ctx, Recorder base, Cursor2 scale, ReaderState layout,
                        Options2 extras) {
        base.setRange(ctx.intAt(0), ctx.intAt(1), ctx.intAt(2));
    }

}

package unnamed;

/**
 * Stand-in for Compose's change-list Operation: one step of applying a composition's changes to
 * the slot table (Cursor2), the node tree (Recorder) and the remembered values (ReaderState). An
 * operation reads intArgCount ints and objectArgCount objects that were queued with it
 * (SegmentList) through the ExecutionContext.
 */
public abstract class Operation {
    public final int intArgCount;
    public final int objectArgCount;

    /** The counts an operation takes; {@code defaults} is the compiler's mask of omitted counts (they are 0). */
    public Operation(int intArgCount, int objectArgCount, int defaults) {
        this.intArgCount = intArgCount;
        this.objectArgCount = objectArgCount;
    }

    public abstract void execute(ExecutionContext context, Recorder recorder, Cursor2 cursor, ReaderState state, Options2 options);

    /** What a failure in this operation reports: its name and the arguments it was queued with. */
    public final ErrorContext errorContext(ExecutionContext context) {
        StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('(');
        for (int i = 0; i < intArgCount; i++) {
            text.append(i == 0 ? "" : ", ").append(context.intAt(i));
        }
        for (int i = 0; i < objectArgCount; i++) {
            text.append(i == 0 && intArgCount == 0 ? "" : ", ").append(context.get(i));
        }
        return new ErrorContext(text.append(')').toString());
    }
}

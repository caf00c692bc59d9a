package unnamed;

/** Stand-in for Compose's ChangeList: recorded operations, applied in order and then cleared. */
public final class ChangeList {
    public final SegmentList operations = new SegmentList();

    /** executeAndFlushAllPendingChanges. */
    public void render(Recorder recorder, Cursor2 cursor, ReaderState state, Options2 options) {
        operations.execute(recorder, cursor, state, options);
    }
}

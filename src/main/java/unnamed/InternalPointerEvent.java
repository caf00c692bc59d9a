package unnamed;

/** Written from its caller (ReaderWrapper.buildDiff; Compose's InternalPointerEvent): the changes by pointer id, and the event they came from. */
public final class InternalPointerEvent {
    public final LongObjectMap changes;
    public final InputBatch event;

    public InternalPointerEvent(LongObjectMap changes, InputBatch event) {
        this.changes = changes;
        this.event = event;
    }
}

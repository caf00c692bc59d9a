package unnamed;

/** Written from its caller (LambdaDispatcher2 case 21): the reading position waiting to be synced, with the version it was queued under. */
public final class PendingSync {
    public final long version;
    public final ReadingPosition position;
    public final String documentId;

    public PendingSync(long version, ReadingPosition position, String documentId) {
        this.version = version;
        this.position = position;
        this.documentId = documentId;
    }
}

package unnamed;

/**
 * Written from its caller (ReaderSuspendTask kind 2, opening a local document, through LocalLibrary.updateItem): the
 * document with its last-opened time set to the given time and everything else kept. kind only tells the call
 * sites apart.
 */
public final class RecordUpdater implements SuspendStep {
    private final int kind;
    private final long openedAt;

    public RecordUpdater(int kind, long openedAt) {
        this.kind = kind;
        this.openedAt = openedAt;
    }

    @Override
    public Object invoke(Object document) {
        // Every keep bit of copyWithDefaults but 64 (lastOpenedAt).
        return LocalDocument.copyWithDefaults((LocalDocument) document, null, null, null, openedAt, null, null, null, false, 0x7FFF & ~64);
    }
}

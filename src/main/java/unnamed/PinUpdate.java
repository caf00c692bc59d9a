package unnamed;

/**
 * Written from its caller (LambdaDispatcher kind 19, pinning a shelf document through LocalLibrary.updateItem): the
 * document with its pinned flag set as given and everything else kept. kind only tells the call sites apart.
 */
public final class PinUpdate implements SuspendStep {
    private final int kind;
    private final boolean pinned;

    public PinUpdate(int kind, boolean pinned) {
        this.kind = kind;
        this.pinned = pinned;
    }

    @Override
    public Object invoke(Object document) {
        // Every keep bit of copyWithDefaults but 8192 (pinned).
        return LocalDocument.copyWithDefaults((LocalDocument) document, null, null, null, null, null, null, null, pinned, 0x7FFF & ~8192);
    }
}

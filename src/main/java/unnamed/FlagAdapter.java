/*
 * FlagSource whose flag reports whether the wrapped host, treated as a ModifierNode, is attached.
 */
package unnamed;

public final class FlagAdapter implements FlagSource {
    public final ReaderCallback host;

    public FlagAdapter(ReaderCallback readerCallback) {
        this.host = readerCallback;
    }

    @Override
    public final boolean isFlagSet() {
        // Throws ClassCastException if host is not a ModifierNode.
        return ((ModifierNode) this.host).isAttached;
    }
}

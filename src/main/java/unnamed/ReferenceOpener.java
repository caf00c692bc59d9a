package unnamed;

/** Written from its caller (ReferenceScreenContent): the home list's open action for a reference, handed on to the screen's own (book, section). */
public final class ReferenceOpener implements nh2 {
    private final nh2 onOpenReference;

    public ReferenceOpener(nh2 onOpenReference, int kind, byte unused) {
        this.onOpenReference = onOpenReference;
    }

    @Override
    public Object G(Object book, Object section) {
        return onOpenReference.G(book, section);
    }
}

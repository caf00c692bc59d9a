package unnamed;

/** Written from its caller (BlockingRunner.focusable): the element of Modifier.focusable, a FocusableNode whose focus interactions go to the source. */
public final class FocusableElement extends ModifierNodeElement<FocusableNode> {
    public final DownloadSource interactionSource;

    public FocusableElement(DownloadSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public FocusableNode create() {
        FocusableNode node = new FocusableNode();
        update(node);
        return node;
    }

    @Override
    public void update(FocusableNode node) {
        node.downloadSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FocusableElement && ((FocusableElement) other).interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(interactionSource);
    }
}

package unnamed;

/**
 * Written from its callers (ComposeLambda2 kinds 1 and 2): Compose's PinnableContainer as a focused
 * item holds it: retain keeps the item composed while focused (pin), release lets it go (the
 * PinnedHandle's release).
 */
public interface RetainHandle {
    void retain();

    void release();
}

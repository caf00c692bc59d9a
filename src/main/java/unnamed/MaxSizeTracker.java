package unnamed;

/**
 * Written from its caller (ReaderFactoryStep3 kind 15, a size-changed callback): the largest width and height seen
 * so far, which only grow.
 */
public final class MaxSizeTracker {
    public int maxWidth;
    public int maxHeight;
}

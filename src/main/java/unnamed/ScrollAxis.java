package unnamed;

/**
 * Written from its callers (ReaderFactoryStep3's default kind, which names it xl6, and MultiStepLambda kind 11;
 * Compose's ScrollingLogic): a
 * scrollable's axis (vertical or horizontal, maybe reversed) over the consumer that scrolls (k). Offsets pack x and
 * y as float bits (high, low). The tree's other ScrollingLogic stand-ins (xl6, ck7.Logic, ScrollLogic,
 * DownloadState2) build on it.
 */
public class ScrollAxis {
    /** Scrolls by a packed offset for a source and gives the part consumed. */
    public interface Consumer {
        long scrollBy(long offset, int source);
    }

    public final boolean vertical;
    public final boolean reversed;
    public final Consumer k;

    public ScrollAxis(boolean vertical, boolean reversed, Consumer k) {
        this.vertical = vertical;
        this.reversed = reversed;
        this.k = k;
    }

    /** An axis alone, with no consumer of its own. */
    public ScrollAxis(boolean vertical, boolean reversed) {
        this(vertical, reversed, null);
    }

    /** The delta as an offset on the axis. */
    public long d(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xffffffffL;
        return vertical ? bits : bits << 32;
    }

    /** The delta as an offset on the axis (ScrollLogic's and DownloadState2's name for d). */
    public long toOffset(float delta) {
        return d(delta);
    }

    /** The offset's component on the axis. */
    public float d(long offset) {
        return Float.intBitsToFloat(vertical ? (int) offset : (int) (offset >>> 32));
    }

    /** The offset, reversed when the axis is. */
    public long h(long offset) {
        return reversed ? d(-d(offset)) : offset;
    }

    /** The delta, negated when the axis is reversed. */
    public float adjustDirection(float delta) {
        return reversed ? -delta : delta;
    }

    /** The consumed offset back in the caller's direction. */
    public long g(long offset) {
        return h(offset);
    }

    public long c(Consumer consumer, long offset, int source) {
        return consumer.scrollBy(offset, source);
    }

    /** The offset's component on the axis (MultiStepLambda's name for d). */
    public float toAxis(long offset) {
        return d(offset);
    }

    /** Scrolls by delta pixels on the axis as a drag (source 1); returns the pixels consumed. */
    public float scrollBy(float delta) {
        return d(g(c(k, h(d(delta)), 1)));
    }
}

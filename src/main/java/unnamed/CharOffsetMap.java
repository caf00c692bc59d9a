package unnamed;

/**
 * Written from its caller (ReaderUtils2.getOffsetForHorizontal): Android's SegmentFinder with one segment per
 * character of a text of the given length: x the next segment end after an offset, s the previous segment start
 * before it, l the next start, m the previous end; -1 where there is none.
 */
public final class CharOffsetMap {
    private final int length;

    public CharOffsetMap(int length) {
        this.length = length;
    }

    public int x(int offset) {
        return offset + 1 <= length && offset >= -1 ? Math.max(offset + 1, 1) : -1;
    }

    public int s(int offset) {
        return offset - 1 >= 0 ? Math.min(offset - 1, length - 1) : -1;
    }

    public int l(int offset) {
        return offset + 1 < length ? Math.max(offset + 1, 0) : -1;
    }

    public int m(int offset) {
        return offset - 1 >= 1 ? Math.min(offset - 1, length) : -1;
    }
}

package unnamed;

/**
 * One paragraph of a prepared TXT book: its number and the UTF-16 range [start, start + length)
 * of the decoded text that holds it (ReaderCoroutine splits, PreparedTxtPublication renders).
 */
public final class LineSpan {
    public final int index;
    public final int start;
    public final int length;

    public LineSpan(int index, int start, int length) {
        this.index = index;
        this.start = start;
        this.length = length;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LineSpan)) return false;
        LineSpan s = (LineSpan) other;
        return index == s.index && start == s.start && length == s.length;
    }

    @Override
    public int hashCode() {
        return (index * 31 + start) * 31 + length;
    }

    @Override
    public String toString() {
        return "LineSpan(index=" + index + ", start=" + start + ", length=" + length + ")";
    }
}

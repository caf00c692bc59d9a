package unnamed;

/**
 * Compose AbstractTextSegmentIterator (accessibility text traversal): the text being walked and
 * the ranges it gives, as {start, end}. Subclasses find the range before or after an offset.
 */
public abstract class TextSegmentIterator {
    public final int kind;
    private String text;

    protected TextSegmentIterator(int kind) {
        this.kind = kind;
    }

    public void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        return text == null ? "" : text;
    }

    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) return null;
        return new int[] {start, end};
    }

    /** The range after current (accessibility "following"). */
    public abstract int[] getPreviousWordRange(int current);

    /** The range before current (accessibility "preceding"). */
    public abstract int[] getNextWordRange(int current);
}

package unnamed;

/**
 * Compose ParagraphInfo: where one paragraph sits in a multi-paragraph text: its character range,
 * its first line's index and its top in the whole text.
 */
public final class ParagraphEntry {
    public final ParagraphLayout paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final float top;

    public ParagraphEntry(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, float top) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.top = top;
    }

    /** An index of the whole text as an index in this paragraph (clamped into it). */
    public int toLocalIndex(int index) {
        return Math.max(startIndex, Math.min(endIndex, index)) - startIndex;
    }

    public int lineCount() {
        return paragraph.layout.layout.getLineCount();
    }

    public float bottom() {
        return top + paragraph.layout.getHeight();
    }
}

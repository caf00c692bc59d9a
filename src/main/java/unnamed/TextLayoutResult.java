package unnamed;

/** Compose TextLayoutResult: a text's laid-out paragraphs. */
public final class TextLayoutResult {
    public final MultiParagraph multiParagraph;

    public TextLayoutResult(MultiParagraph multiParagraph) {
        this.multiParagraph = multiParagraph;
    }

    public int getLineStart(int line) {
        return multiParagraph.getLineStart(line);
    }

    /** Compose's getCursorRect under the name its caller (AppUtils.cursorRect) uses. */
    public RectBox cursorRect(int offset) {
        return multiParagraph.getCursorRect(offset);
    }

    public ResolvedTextDirection getParagraphDirection(int offset) {
        return multiParagraph.getParagraphDirection(offset);
    }
}

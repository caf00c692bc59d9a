/*
 * Maps whole-text offsets, line numbers and vertical positions onto stacked paragraphs, each laid
 * out by its own Android Layout. Each query first picks the entry that holds the offset, line or
 * y, and turns it into that paragraph's local index or line. It then asks that paragraph's Layout
 * and adds back the entry's startIndex, startLineIndex, or top plus verticalOffset. Offsets, lines
 * and positions past the last paragraph fall to the last one, so the list must not be empty.
 */
package unnamed;

import java.util.List;

/** Compose MultiParagraph: paragraphs laid out one below the other, asked about as one text. */
public final class MultiParagraph {
    public final List<ParagraphEntry> paragraphs;
    public final int lineCount;

    public MultiParagraph(List<ParagraphEntry> paragraphs) {
        this.paragraphs = paragraphs;
        int lines = 0;
        // The total is the sum over paragraphs; for example, paragraphs of 3 and 2 lines give 5.
        for (ParagraphEntry p : paragraphs) lines += p.lineCount();
        this.lineCount = lines;
    }

    private ParagraphEntry byOffset(int offset) {
        // Picks the first paragraph whose endIndex lies past offset, so an offset equal to the
        // text's end falls through to the last paragraph.
        for (ParagraphEntry p : paragraphs) if (offset < p.endIndex) return p;
        return paragraphs.get(paragraphs.size() - 1);
    }

    private ParagraphEntry byLine(int line) {
        for (ParagraphEntry p : paragraphs) if (line < p.startLineIndex + p.lineCount()) return p;
        return paragraphs.get(paragraphs.size() - 1);
    }

    private static int localLine(ParagraphEntry p, int line) {
        return Math.max(0, Math.min(p.lineCount() - 1, line - p.startLineIndex));
    }

    public int getLineForOffset(int offset) {
        ParagraphEntry p = byOffset(offset);
        return p.startLineIndex + p.paragraph.layout.layout.getLineForOffset(p.toLocalIndex(offset));
    }

    public float getLineTop(int line) {
        ParagraphEntry p = byLine(line);
        return p.top + p.paragraph.layout.verticalOffset + p.paragraph.layout.layout.getLineTop(localLine(p, line));
    }

    public int getLineForVerticalPosition(float y) {
        ParagraphEntry p = paragraphs.get(paragraphs.size() - 1);
        // Picks the first paragraph whose bottom lies below y; a y past every bottom keeps the
        // last paragraph.
        for (ParagraphEntry candidate : paragraphs) {
            if (y < candidate.bottom()) {
                p = candidate;
                break;
            }
        }
        // The cast truncates toward zero after removing the paragraph's top and vertical offset.
        return p.startLineIndex + p.paragraph.layout.layout.getLineForVertical((int) (y - p.top - p.paragraph.layout.verticalOffset));
    }

    public int getLineStart(int line) {
        ParagraphEntry p = byLine(line);
        return p.startIndex + p.paragraph.layout.layout.getLineStart(localLine(p, line));
    }

    /** The end of a line; visibleEnd leaves out its trailing whitespace. */
    public int getLineEnd(int line, boolean visibleEnd) {
        ParagraphEntry p = byLine(line);
        android.text.Layout layout = p.paragraph.layout.layout;
        int local = localLine(p, line);
        return p.startIndex + (visibleEnd ? layout.getLineVisibleEnd(local) : layout.getLineEnd(local));
    }

    /** A zero-width rectangle where the cursor stands before offset, as tall as its line. */
    public RectBox getCursorRect(int offset) {
        ParagraphEntry p = byOffset(offset);
        android.text.Layout layout = p.paragraph.layout.layout;
        int local = p.toLocalIndex(offset);
        int line = layout.getLineForOffset(local);
        float x = layout.getPrimaryHorizontal(local);
        float dy = p.top + p.paragraph.layout.verticalOffset;
        // The same x on both sides gives the zero width; line top and bottom get the paragraph's
        // vertical shift.
        return new RectBox(x, layout.getLineTop(line) + dy, x, layout.getLineBottom(line) + dy);
    }

    public ResolvedTextDirection getParagraphDirection(int offset) {
        ParagraphEntry p = byOffset(offset);
        android.text.Layout layout = p.paragraph.layout.layout;
        // Any paragraph direction other than right-to-left is reported as Ltr.
        return layout.getParagraphDirection(layout.getLineForOffset(p.toLocalIndex(offset))) == android.text.Layout.DIR_RIGHT_TO_LEFT
                ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A PDF page's text layer as AppHelpers.drawPathSegment selects in it: the page's characters in
 * reading order, each with its box in crop-relative coordinates with Y down (the space
 * PdfPageGeometry.viewPointToPdf and mapRectToView use).
 */
public final class PdfTextLayer {
    public final List<Glyph> chars;

    public PdfTextLayer(List<Glyph> chars) {
        this.chars = chars;
    }

    /** One character and its box. */
    public static final class Glyph {
        public final char ch;
        public final RectBox box;

        public Glyph(char ch, RectBox box) {
            this.ch = ch;
            this.box = box;
        }
    }

    /** The character whose box holds the point, as the range [i, i + 1); null when none does. */
    public CharSpan spanAt(float x, float y) {
        for (int i = 0; i < chars.size(); i++) {
            RectBox box = chars.get(i).box;
            if (x >= box.left && x <= box.right && y >= box.top && y <= box.bottom) {
                return new CharSpan(i, i + 1);
            }
        }
        return null;
    }

    /** The text of characters [start, end) and their boxes. */
    public PdfTextSelection selectRange(int start, int end) {
        StringBuilder text = new StringBuilder();
        List<RectBox> rects = new ArrayList<>();
        for (int i = Math.max(start, 0); i < Math.min(end, chars.size()); i++) {
            text.append(chars.get(i).ch);
            rects.add(chars.get(i).box);
        }
        return new PdfTextSelection(text.toString(), rects);
    }
}

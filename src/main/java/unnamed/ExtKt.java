package unnamed;

import android.graphics.Paint;
import android.text.Layout;

/**
 * Compose IndentationFixSpan helpers: how far an ellipsized line is drawn off its place, measured
 * from the ellipsis character, so the span can shift it back.
 */
public final class ExtKt {
    private static final String ELLIPSIS = "\u2026";

    /** The shift that brings a line cut at its start (right-to-left) back to the left edge. */
    public static float ellipsisOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) <= 0 || lineLeft >= 0) return 0f;
        int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float length = layout.getPrimaryHorizontal(ellipsisIndex) - lineLeft + paint.measureText(ELLIPSIS);
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            return Math.abs(lineLeft) + (layout.getWidth() - length) / 2f;
        }
        return Math.abs(lineLeft) + layout.getWidth() - length;
    }

    /** The shift (negative) that brings a line running past the right edge back inside it. */
    public static float ellipsisWidth(Layout layout, int line, Paint paint) {
        float lineRight = layout.getLineRight(line);
        if (layout.getEllipsisCount(line) <= 0 || lineRight <= layout.getWidth()) return 0f;
        int ellipsisIndex = layout.getLineStart(line) + layout.getEllipsisStart(line);
        float length = lineRight - layout.getPrimaryHorizontal(ellipsisIndex) + paint.measureText(ELLIPSIS);
        if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            return layout.getWidth() - lineRight - (layout.getWidth() - length) / 2f;
        }
        return layout.getWidth() - lineRight - (layout.getWidth() - length);
    }
}

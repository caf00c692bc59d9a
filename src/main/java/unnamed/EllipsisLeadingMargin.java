/*
 * A leading-margin span that takes no width. When the span starts on the last line of a layout and
 * that line is ellipsized, it shifts the canvas right by the ellipsis offset plus the ellipsis
 * width.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMargin implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int dir, int indentWidth, int xLeft, int xRight, int line, CharSequence text, int start, int end, boolean lastLine, Layout layout) {
        if (layout != null && paint != null) {
            // The line is found from the span's start offset, not from the line argument.
            int lineIndex = layout.getLineForOffset(start);
            if (lineIndex == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = LayoutUtils.threadLocal;
                if (layout.getEllipsisCount(lineIndex) > 0) {
                    float offset = ExtKt.ellipsisOffset(layout, lineIndex, paint);
                    // For example, an offset of 10 and a width of 15 give a shift of 25. A total
                    // of 0 leaves the canvas as it was.
                    float shift = ExtKt.ellipsisWidth(layout, lineIndex, paint) + offset;
                    if (shift == 0f) {
                        return;
                    }

                    // The translation is not undone in this method, so it stays on the canvas for
                    // whatever is drawn next.
                    canvas.translate(shift, 0f);
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Always zero, so the span never indents text.
        return 0;
    }
}

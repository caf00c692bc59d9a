package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * A fixed-line-height span that allows control on how the space is distributed between its top and bottom.
 * topRatio is the fraction of extra space placed above the text, in the range 0..1.
 * topRatio of 0 means all extra space is placed at the bottom, 1 means it's all placed at the top,
 * 0.5 means the extra space is distributed equally above and below the text.
 * If topRatio is -1 then the ratio of extra space goes proportionally to ascent/descent fractions.
 */
public final class RatioLineHeightSpan implements LineHeightSpan {
    /**
     * Each span instance caches its metrics on the first chooseHeight call, so it should cover a
     * single paragraph of text.
     */
    public final float lineHeight;
    public final boolean topAlign;
    public final boolean bottomAlign;
    public final float topRatio;
    /**
     * chooseHeight tells apart 0, 1 and 2. With 1 the font metrics are kept when they already
     * reach the target height. With 2 the trimmed edges are clamped when the line shrinks.
     */
    public final int alignMode;
    public final int textEnd;

    /**
     * The cached values are the edges used on the first and last lines, and the computed values
     * are used on inner lines. The deltas record how far a trimmed edge moved and are zero when it
     * stayed.
     */
    public int cachedTop;
    public int cachedBottom;
    public int ascentDelta;
    public int descentDelta;

    public int computedTop;
    public int computedBottom;

    public RatioLineHeightSpan(float lineHeight, int textEnd, boolean topAlign, boolean bottomAlign, float topRatio, int alignMode) {
        this.lineHeight = lineHeight;
        this.textEnd = textEnd;

        this.topAlign = topAlign;
        this.bottomAlign = bottomAlign;
        this.topRatio = topRatio;
        this.alignMode = alignMode;

        // MIN_VALUE means "not computed yet"; chooseHeight tests only cachedTop for this.
        cachedTop = Integer.MIN_VALUE;
        computedTop = Integer.MIN_VALUE;
        computedBottom = Integer.MIN_VALUE;
        cachedBottom = Integer.MIN_VALUE;

        // Any other value fails here, including NaN, because every comparison with NaN is false.
        if (topRatio >= 0.0f && topRatio <= 1.0f || topRatio == -1.0f) {
        } else {
            ArgumentChecks.fail("topRatio should be in [0..1] range or -1");
        }
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        // A font with zero or negative height is left untouched; this also keeps the division in
        // the proportional ratio from dividing by zero.
        int originHeight = fm.descent - fm.ascent;
        if (originHeight <= 0) {
            return;
        }

        // Line boundaries are detected by offsets, so textEnd must equal the end offset of the
        // spanned text.
        boolean isFirstLine = (start == 0);
        boolean isLastLine  = (end == textEnd);

        // a single line trimmed at both ends keeps its metrics unless the alignment is fixed
        if (isFirstLine && isLastLine && topAlign && bottomAlign) {
            int mode = this.alignMode;
            if (mode != 2) {
                return;
            }
        }
        // The first call fixes all values; later lines reuse the first call's metrics even if
        // their font differs.
        if (cachedTop == Integer.MIN_VALUE) {
            final float ratio;
            // Rounding up means a line is never shorter than requested, e.g. 20.3 becomes 21.
            int newLineHeight = (int) (float) Math.ceil(this.lineHeight);
            int extra = newLineHeight - originHeight;
            if (alignMode == 1 && extra <= 0) {
                // keep as is
                computedTop = fm.ascent;
                computedBottom = fm.descent;
                cachedTop = computedTop;
                cachedBottom = computedBottom;
                ascentDelta = 0;
                descentDelta = 0;
            } else {
                // apply ratio to recompute expected top location
                if (topRatio == -1f) {
                    // For ascent -16 and descent 4 the ratio is 16 / 20 = 0.8, so 80% of the extra
                    // space goes above the text.
                    ratio = Math.abs((float) fm.ascent) / (fm.descent - fm.ascent);
                } else {
                    ratio = topRatio;
                }
                // Shifts the descent by the share of extra space below the text. For ascent -16,
                // descent 4, target 30 and ratio 0.5: extra 10, top 5, bottom 9, computed top -21,
                // so 5 pixels go on each side. Shrinking works the same way: with target 16, extra
                // is -4 and top is -2.
                int top = (int) (float) Math.ceil(extra <= 0 ? ratio * extra : (1.0f - ratio) * extra);
                computedBottom = top + fm.descent;
                computedTop = computedBottom - newLineHeight;

                // A trimmed edge keeps the font's own value, and the delta records how much space
                // was dropped on that side.
                if (this.alignMode == 0 || extra >= 0) {
                    cachedTop = topAlign ? fm.ascent : computedTop;
                    cachedBottom = bottomAlign ? fm.descent : computedBottom;
                    ascentDelta = fm.ascent - cachedTop;
                    descentDelta = cachedBottom - fm.descent;
                } else if (alignMode == 2) {
                    // try perform fixed alignment if that possible (for negative extra)
                    cachedTop = topAlign ? Math.max(fm.ascent, computedTop) : Math.min(fm.ascent, computedTop);
                    // Clamping lets a trimmed edge move inward as far as the shrunk line allows,
                    // but never outward past the font metrics.
                    cachedBottom = bottomAlign ? Math.min(fm.descent, computedBottom) : Math.max(fm.descent, computedBottom);
                    ascentDelta = 0;
                    descentDelta = 0;
                }
            }
        }
        // Only the outer edges of the paragraph use the trimmed cached values; every inner edge
        // gets the full computed height.
        fm.ascent = isFirstLine ? cachedTop : computedTop;
        fm.descent = isLastLine ? cachedBottom : computedBottom;
    }
}

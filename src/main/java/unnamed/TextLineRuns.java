/*
 * Positions a line of runs along a main axis. The constructor records the runs and their largest
 * cross-axis size, layoutRuns writes one coordinate pair per run into offsets, and shiftOffsets
 * later moves every main-axis coordinate by the same amount. rtl is always false here, so run
 * widths advance along the main axis and heights set the cross-axis size.
 */
package unnamed;

import java.util.List;

public final class TextLineRuns {
    public final boolean rtl;
    public final int lineWidth;
    public final List<RunMetrics> runs;
    public final Alignment verticalAlignment;
    public final LayoutDirection layoutDirection;
    public final long packedRange;
    public final Object tag;
    /**
     * Largest run height, or width when rtl; 0 for an empty runs list.
     */
    public final int maxHeight;
    /**
     * Two slots per run; with rtl false, slot 2i is the main-axis position and slot 2i+1 the
     * aligned cross-axis position.
     */
    public final int[] offsets;
    public int currentPosition;
    public int startOffset;

    public TextLineRuns(int lineWidth, int unused, List<RunMetrics> runs, long packedRange, Object tag,
            Alignment verticalAlignment, LayoutDirection layoutDirection) {
        this.lineWidth = lineWidth;
        this.runs = runs;
        this.packedRange = packedRange;
        this.tag = tag;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        rtl = false;
        int size = runs.size();
        int crossAxisSize = 0;
        for (int i = 0; i < size; i++) {
            RunMetrics run = runs.get(i);
            crossAxisSize = Math.max(crossAxisSize, !rtl ? run.height : run.width);
        }
        maxHeight = crossAxisSize;
        offsets = new int[this.runs.size() * 2];
        // Holds Integer.MIN_VALUE until layoutRuns assigns it.
        startOffset = Integer.MIN_VALUE;
    }

    public final void shiftOffsets(int offset) {
        // Moves the main-axis coordinate of every offset pair
        currentPosition = currentPosition + offset;

        for (int i = 0; i < offsets.length; i++) {
            // Even slots hold the main-axis position when rtl is false, odd slots when rtl is
            // true. Example: offsets {0, 5, 40, 5} shifted by 10 become {10, 5, 50, 5}.
            boolean shouldShift = rtl ? (i % 2 == 1) : (i % 2 == 0);
            if (shouldShift) {
                offsets[i] = offsets[i] + offset;
            }
        }
    }

    public final void layoutRuns(int startX, int endX, int startY) {
        // currentPosition keeps the starting value, because only the local startX advances in the
        // loop.
        currentPosition = startX;
        startOffset = rtl ? startY : endX;

        for (int i = 0; i < runs.size(); i++) {
            RunMetrics run = runs.get(i);
            int offsetIndex = i * 2;

            if (rtl) {
                float centerX = (float) (endX - run.width) / 2;
                float bias = layoutDirection == LayoutDirection.Ltr ? 0.0f : -0.0f;
                offsets[offsetIndex] = Math.round((1.0f + bias) * centerX);
                offsets[offsetIndex + 1] = startX;
                startX += run.height;
            } else {
                // Example with rtl false, startX 0 and widths 30 and 40: offsets[0] is 0 and
                // offsets[2] is 30.
                offsets[offsetIndex] = startX;
                if (verticalAlignment == null) {
                    // A null verticalAlignment is detected only when a run is laid out, so an
                    // empty runs list never checks it.
                    throw new IllegalStateException("null verticalAlignment");
                }
                offsets[offsetIndex + 1] = verticalAlignment.align(run.height, startY);
                startX += run.width;
            }
        }
    }
}

package unnamed;

import android.graphics.Path;

/**
 * Written from its callers (LambdaDispatcher2 case 7; Compose's TextLayoutResult as the text field draws it): the
 * laid-out text, its renderer and style, its size (packed ints, width high) and whether it overflows that size.
 */
public final class TextLayoutSnapshot {
    public final TextLayoutResult result;
    public final ShapeRenderer renderer;
    public final LayoutStyle style;
    public final long size;
    private final boolean overflows;

    public TextLayoutSnapshot(TextLayoutResult result, LayoutStyle style, long size, boolean overflows) {
        this.result = result;
        this.renderer = new ShapeRenderer(result.multiParagraph);
        this.style = style;
        this.size = size;
        this.overflows = overflows;
    }

    /** Whether the text reaches past its size (Compose's hasVisualOverflow), so drawing is clipped. */
    public boolean hasRange() {
        return overflows;
    }

    /** The selection path from start to end, over every paragraph the range touches. */
    public Path pathFor(int start, int end) {
        Path path = new Path();
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        for (ParagraphEntry entry : result.multiParagraph.paragraphs) {
            if (to <= entry.startIndex || from >= entry.endIndex) continue;
            Path part = new Path();
            entry.paragraph.layout.layout.getSelectionPath(entry.toLocalIndex(Math.max(from, entry.startIndex)),
                    entry.toLocalIndex(Math.min(to, entry.endIndex)), part);
            part.offset(0f, entry.top + entry.paragraph.layout.verticalOffset);
            path.addPath(part);
        }
        return path;
    }
}

package unnamed;

import android.text.Layout;

/** Written from its caller (ActionRunnable kind 3, through TextLayoutInfo.paragraphs): Compose's MultiParagraph as it reads it: the lines, and a line's left and right ends. */
public final class ParagraphSet {
    private final Layout layout;
    public final LineIndex lines;

    public ParagraphSet(Layout layout) {
        this.layout = layout;
        this.lines = new LineIndex(layout);
    }

    public float lineLeft(int line) {
        return layout.getLineLeft(line);
    }

    public float lineRight(int line) {
        return layout.getLineRight(line);
    }
}

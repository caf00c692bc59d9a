package unnamed;

import android.text.Layout;

/** Written from its caller (ActionRunnable kind 3, through TextLayoutInfo.paragraphs): a laid-out text's lines: the line of an offset, its top and bottom. */
public final class LineIndex {
    private final Layout layout;

    public LineIndex(Layout layout) {
        this.layout = layout;
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float lineTop(int line) {
        return layout.getLineTop(line);
    }

    public float lineBottom(int line) {
        return layout.getLineBottom(line);
    }
}

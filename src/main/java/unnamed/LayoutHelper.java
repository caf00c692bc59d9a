package unnamed;

import android.text.Layout;

/** Written from its caller (ReaderUtils2.getOffsetForHorizontal): Compose's TextLayout: the android layout (f); f(line) is the line's end offset. */
public final class LayoutHelper {
    public final Layout f;

    public LayoutHelper(Layout layout) {
        this.f = layout;
    }

    public int f(int line) {
        return f.getLineEnd(line);
    }
}

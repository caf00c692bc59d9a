package unnamed;

import android.text.Layout;

/** Compose TextLayout: one paragraph laid out by android.text, drawn verticalOffset pixels below its top. */
public final class TextLayoutInfo {
    public final Layout layout;
    public final int verticalOffset;

    public TextLayoutInfo(Layout layout, int verticalOffset) {
        this.layout = layout;
        this.verticalOffset = verticalOffset;
    }

    public int getHeight() {
        return layout.getHeight() + verticalOffset;
    }
}

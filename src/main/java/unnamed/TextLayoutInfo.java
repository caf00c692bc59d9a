package unnamed;

import android.text.Layout;

/** Compose TextLayout: one paragraph laid out by android.text, drawn verticalOffset pixels below its top. */
public final class TextLayoutInfo {
    public final Layout layout;
    public final int verticalOffset;
    /** Its lines, as ActionRunnable kind 3 reads them. */
    public final ParagraphSet paragraphs;

    public TextLayoutInfo(Layout layout, int verticalOffset) {
        this.layout = layout;
        this.verticalOffset = verticalOffset;
        this.paragraphs = new ParagraphSet(layout);
    }

    /** A packed offset in the field's coordinates moved into the text's (verticalOffset above it). */
    public long toLocal(long offset) {
        return RectBox.pack(Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) offset) - verticalOffset);
    }

    public int getHeight() {
        return layout.getHeight() + verticalOffset;
    }
}

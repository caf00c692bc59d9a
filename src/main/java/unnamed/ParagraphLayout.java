package unnamed;

/** Compose AndroidParagraph: the text of one paragraph and its layout. */
public final class ParagraphLayout {
    public final CharSequence text;
    public final TextLayoutInfo layout;

    public ParagraphLayout(CharSequence text, TextLayoutInfo layout) {
        this.text = text;
        this.layout = layout;
    }
}

package unnamed;

/**
 * Written from its caller (BookChapterContent): Material 3 Text for an AnnotatedString. The tree's
 * TextNode lays plain strings out, so the text is drawn through ComposeText.text with the colour,
 * overflow, line limits and style given; the highlighted ranges are not drawn in their colour.
 */
public final class TextKt {
    private TextKt() {
    }

    public static void annotatedText(AnnotatedText text, Object modifier, long color, long fontSize, long letterSpacing,
                                     long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                                     Object inlineContent, Object onTextLayout, Object style, ComposerHandle composer,
                                     int changed, int defaults) {
        ComposeText.text(text.text, modifier, color, fontSize, null, null, letterSpacing, null, lineHeight, overflow,
                softWrap, maxLines, minLines, style, composer, changed, 0, defaults & 6);
    }
}

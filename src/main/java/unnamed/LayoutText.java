package unnamed;

/**
 * Written from its caller (DeferredCall kind 8; the caller's LayoutHelper, a name ReaderUtils2 gives the text
 * layout): lays out a Layout's text in its modifier, coloured by the given text foreground style.
 */
public final class LayoutText {
    private LayoutText() {
    }

    public static void render(Style style, Layout layout, ComposerHandle composer, int changed) {
        ComposeText.text(layout.text, layout.modifier, style.packedValue(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 262136);
    }
}

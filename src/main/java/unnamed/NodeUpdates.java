package unnamed;

/**
 * Written from its caller (ComposeLambdaContent kind 2: a formatted header): rich text, Markdown shown
 * as the text it reads as (MarkdownRenderer).
 */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void richText(String text, Modifier2 modifier, ComposerHandle composer, int changed) {
        ComposeText.text(MarkdownRenderer.render(text), modifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}

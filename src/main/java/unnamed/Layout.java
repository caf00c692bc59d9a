package unnamed;

/** Written from its caller (DeferredCall kind 8, LayoutText): a text to lay out and the modifier it is laid out in. */
public final class Layout {
    public final String text;
    public final Modifier2 modifier;

    public Layout(String text, Modifier2 modifier) {
        this.text = text;
        this.modifier = modifier;
    }
}

package unnamed;

/** Written from its callers (Compose's text field state): the field's latest text layout, null until it is laid out. */
public final class TextLayoutState {
    public TextLayoutSnapshot layout;

    public TextLayoutResult layoutResult() {
        return layout == null ? null : layout.result;
    }
}

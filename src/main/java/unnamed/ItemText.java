package unnamed;

/** Written from ReaderFactoryStep3's forwarding kinds: an item shown as its text, clickable when given an action. */
final class ItemText {
    private ItemText() {
    }

    static void show(Object item, Object modifier, kotlin.jvm.functions.Function0 onClick, ComposerHandle composer) {
        Modifier2 m = NodeLayout.modifier(modifier);
        if (onClick != null) m = m.then(new ClickNode.Element(onClick));
        String text = String.valueOf(item);
        NodeLayout.emit(composer, m, zg6.a(null, null, composer, 0), () ->
                ComposeText.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142));
    }
}

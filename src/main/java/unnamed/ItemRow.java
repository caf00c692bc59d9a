package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 9, which names it zb1.b): a row showing the item, which runs the action on click. */
public final class ItemRow {
    private ItemRow() {
    }

    public static void b(w70 item, ah2 action, Object modifier, ComposerHandle composer, int changed) {
        ItemText.show(item, modifier, action, composer);
    }
}

package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 10, which names it g90.g): a box holding the content for the item (a text field's selection state). */
public final class ItemBox {
    private ItemBox() {
    }

    public static void g(Object modifier, bb7 item, vu0 content, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, modifier, js0.a(null, null, composer, 0), () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, 0));
    }
}

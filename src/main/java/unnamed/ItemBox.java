package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 10, which names it g90.g): a text field's box over its
 * selection manager (bb7), holding the content. */
public final class ItemBox {
    private ItemBox() {
    }

    public static void g(Object modifier, bb7 value, vu0 content, ComposerHandle composer, int changed) {
        NodeLayout.emit(composer, modifier, js0.a(null, null, composer, 0), () -> {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        });
    }
}

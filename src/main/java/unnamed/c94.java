/*
 * Renders a floating bar as a two-argument composable: invoke draws, inside a layout padded 12
 * horizontally and 8 vertically, the label, one text per item and three buttons that call the
 * stored actions in order.
 */
package unnamed;

/** Written from its caller (ReaderContentLambda variant 3): the floating bar's content: its label, its items and its three actions. */
public final class c94 implements kotlin.jvm.functions.Function2 {
    private final ah2 onFirst, onSecond, onThird;
    private final w94 colors;
    private final String label;
    private final tp4 state;
    private final java.util.List items;

    public c94(ah2 onFirst, w94 colors, String label, ah2 onSecond, ah2 onThird, tp4 state, java.util.List items) {
        this.onFirst = onFirst;
        this.colors = colors;
        this.label = label;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.state = state;
        this.items = items;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // The layout starts from the empty modifier bm4.b, so the padding from c48.V is its only
        // modifier, and the lambda emits the children in order inside it.
        NodeLayout.emit(composer, c48.V(bm4.b, 12f, 8f), zg6.a(null, null, composer, 0), () -> {
            ComposeText.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            for (Object item : items) {
                // String.valueOf turns a null item into the text "null" instead of failing.
                ComposeText.text(String.valueOf(item), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            Buttons.button(onFirst, null, true, IconContents.clearIcon, composer, 0);
            Buttons.button(onSecond, null, true, IconContents.clearIcon, composer, 0);
            Buttons.button(onThird, null, true, IconContents.clearIcon, composer, 0);
        });
        return kotlin.Unit.INSTANCE;
    }
}

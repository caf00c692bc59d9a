package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11): a menu item's title: its label as text. */
public final class TitleSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final LabelHolder item;

    public TitleSlot(int kind, LabelHolder item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeText.text(item.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}

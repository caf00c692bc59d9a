package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11): a menu item's trailing count. */
public final class LabelContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;
    public final LabelHolder item;

    public LabelContent(int kind, LabelHolder item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeText.text(String.valueOf(item.count), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (ComposerHandle) composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}

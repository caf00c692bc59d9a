package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11): a labelled item's click: the menu chooses it. */
public final class LabelAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final LabelHolder item;
    public final SectionScope menu;

    public LabelAction(int kind, LabelHolder item, SectionScope menu) {
        this.kind = kind;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        menu.choose(item);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11): the open menu: a chosen item is handed on and the menu closes. */
public final class SectionScope {
    public final kotlin.jvm.functions.Function1 onItem;
    public final MutableState2 open = DefaultValueFactory.mutableStateOf(Boolean.TRUE);

    public SectionScope(kotlin.jvm.functions.Function1 onItem) {
        this.onItem = onItem;
    }

    public void choose(LabelHolder item) {
        open.setValue(Boolean.FALSE);
        onItem.invoke(item);
    }
}

package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 26; kind 7): a click that hands the item to the callback (the state it also gets is not used here). */
public final class ul4 implements ah2 {
    private final Object item;
    private final kh2 callback;
    private final MutableStateHolder state;
    private final int kind;

    public ul4(Object item, kh2 callback, Object state, int kind) {
        this.item = item;
        this.callback = callback;
        this.state = (MutableStateHolder) state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        callback.invoke(item);
        return UnitValue.a;
    }
}

package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 28; kind 1): a click that applies the value to the target (the state it also gets is not used here). */
public final class o56 implements ah2 {
    private final j56 target;
    private final s46 value;
    private final MutableStateHolder state;

    public o56(j56 target, s46 value, Object state, int kind) {
        this.target = target;
        this.value = value;
        this.state = (MutableStateHolder) state;
    }

    @Override
    public Object a() {
        target.apply(value);
        return UnitValue.a;
    }
}

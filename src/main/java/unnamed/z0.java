package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 4; kind 1): a click that hands the state's current value to the target. */
public final class z0 implements ah2 {
    private final u20 target;
    private final x07 state;
    private final int kind;

    public z0(u20 target, x07 state, int kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind != 1) throw new IllegalStateException("z0 kind " + kind);
        target.invoke(state.getValue());
        return UnitValue.a;
    }
}

package unnamed;

/** Written from its caller (SectionContentLambda kind 0, the holiday list's button): flips the flag state. kind only tells call sites apart. */
public final class m0 implements ah2 {
    public final tp4 state;
    public final int kind;

    public m0(tp4 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}

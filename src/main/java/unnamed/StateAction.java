package unnamed;

/**
 * Written from its callers (ArticleFilterContent kind 26: the filters chip, which shows or hides the filter panel):
 * an action on a state the screen remembers. Kind 26 flips a boolean state.
 */
public final class StateAction implements ah2, Producer {
    private final MutableStateHolder state;
    private final int kind;

    public StateAction(MutableStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        if (kind != 26) {
            throw new IllegalArgumentException("StateAction kind " + kind);
        }
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return a();
    }
}

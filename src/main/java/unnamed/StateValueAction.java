package unnamed;

/**
 * Written from its caller (the TXT encoding chips of the import confirmation, SectionContentLambda): a chip's tap puts
 * its value into the state that holds the current choice. kind only tells the call sites apart.
 */
public final class StateValueAction implements ah2 {
    private final int kind;
    private final Object value;
    private final tp4 state;

    public StateValueAction(int kind, Object value, tp4 state) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public Object a() {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}

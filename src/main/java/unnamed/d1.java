package unnamed;

/**
 * Written from its callers (text fields' onValueChange and size-changed callbacks in SectionContentLambda,
 * ReaderFactoryStep3 and BookSearchScreen, kinds 5, 6, 25, 26 and 28): the new value goes into the state the field
 * or box shows. kind only tells the call sites apart.
 */
public final class d1 implements kh2 {
    private final tp4 state;
    private final int kind;

    public d1(tp4 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object x(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Written from its callers, a state setter by kind: SearchUiKt.showDateField's picker flag (27 opens the picker, 28
 * closes it); BookSearchScreen's scope chips (7 searches the chapter, 8 the whole book).
 */
public final class va4 implements ah2 {
    private final tp4 state;
    private final int kind;

    public va4(tp4 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 7:
                state.setValue(NavigationScope.CHAPTER);
                break;
            case 8:
                state.setValue(NavigationScope.BOOK);
                break;
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("va4 kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

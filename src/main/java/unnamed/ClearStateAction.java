package unnamed;

/**
 * Written from its caller (ReaderUtils2.showArticleScreen, kinds 10 and 11): a dialog's dismiss action that clears the
 * state the dialog shows (the export request, the message), so the dialog leaves.
 */
public final class ClearStateAction implements ah2 {
    public final MutableState2 state;
    public final int kind;

    public ClearStateAction(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        state.setValue(null);
        return UnitValue.a;
    }
}

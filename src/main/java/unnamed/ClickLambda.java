package unnamed;

/**
 * Written from its caller (SettingsScreen): a settings row's click, which opens the dialog its state stands for: kind 4
 * the appearance picker and 5 the language picker (the one picker state holds which), 6 the sign-out confirmation.
 */
public final class ClickLambda implements Supplier {
    private final MutableState2 state;
    private final int kind;

    public ClickLambda(MutableState2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                state.setValue("appearance");
                break;
            case 5:
                state.setValue("language");
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("ClickLambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

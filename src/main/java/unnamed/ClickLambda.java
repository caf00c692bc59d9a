package unnamed;

/**
 * Written from its caller (SettingsScreen): a settings row's click, which opens the dialog its state stands for: kind 4
 * the appearance picker and 5 the language picker (the one picker state holds which), 6 the sign-out confirmation;
 * and ReferenceScreenContent's home buttons, which switch on what their state stands for: 26 the whole article list,
 * 27 the topics, 28 the favourites.
 */
public final class ClickLambda implements Supplier {
    private final tp4 state;
    private final int kind;

    public ClickLambda(tp4 state, int kind) {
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
            case 26:
            case 27:
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            default:
                throw new IllegalStateException("ClickLambda kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}

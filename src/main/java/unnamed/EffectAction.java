package unnamed;

/**
 * Written from its caller (ComposeBlockLambda mode 3, the living-reference entry's top-bar actions): kind 4 is the
 * open button beside share, which runs the screen's open action for the entry the view model shows.
 */
public final class EffectAction implements Callback0 {
    private final int kind;
    private final ViewModelRef viewModel;
    private final Callback0 action;

    public EffectAction(int kind, ViewModelRef viewModel, Callback0 action) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (kind != 4) {
            throw new IllegalArgumentException("EffectAction kind " + kind);
        }
        return action.invoke();
    }
}

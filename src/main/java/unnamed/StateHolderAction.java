package unnamed;

/**
 * A state-setting tap of ComposeUiHelpers' saved-article row: kind 10 opens its menu (the
 * expanded state to true), kind 11 dismisses it (to false).
 */
public final class StateHolderAction implements NoArgAction {
    private final MutableStateHolder state;
    private final int kind;

    public StateHolderAction(MutableStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 10 ? Boolean.TRUE : Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

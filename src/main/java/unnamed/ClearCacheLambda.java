package unnamed;

/** Written from its caller (SettingsScreen): "Clear reading cache" asks for confirmation (its state), unless an account call or clearing runs. */
public final class ClearCacheLambda implements Supplier {
    private final MutableState2 actionState;
    private final MutableState2 confirm;

    public ClearCacheLambda(MutableState2 actionState, MutableState2 confirm, int kind) {
        this.actionState = actionState;
        this.confirm = confirm;
    }

    @Override
    public Object invoke() {
        if (!((CacheState) actionState.getValue()).h) {
            confirm.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** Written from its caller (SwitchLambda kind 0's delete button): launches the remembered launcher; its contract needs no input. */
public final class CacheSettingsAction implements kotlin.jvm.functions.Function0<Object> {
    public final CacheSettings launcher;
    public final int kind;

    public CacheSettingsAction(CacheSettings launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        launcher.launch(null);
        return kotlin.Unit.INSTANCE;
    }
}

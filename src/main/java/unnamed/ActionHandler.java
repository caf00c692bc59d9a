package unnamed;

/**
 * Written from its caller (SwitchLambda kind 5): the reader's reload button: while it runs the busy state is true and
 * the error state empty; the source's content for the settings goes to the content state, a failure's message to the
 * error state.
 */
public final class ActionHandler implements ah2, KFunction {
    public final RemoteSource source;
    public final MutableStateB content;
    public final Object readerSettings;
    public final ViewModelHost host;
    public final tp4 busy;
    public final tp4 error;
    public final int kind;

    public ActionHandler(RemoteSource source, MutableStateB content, Object readerSettings, ViewModelHost host, tp4 busy, tp4 error, int kind) {
        this.source = source;
        this.content = content;
        this.readerSettings = readerSettings;
        this.host = host;
        this.busy = busy;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (Boolean.TRUE.equals(busy.getValue())) return kotlin.Unit.INSTANCE;
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        kotlinx.coroutines.BuildersKt.launch(host.scope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    try {
                        content.setValue(source.load(readerSettings));
                    } catch (Exception e) {
                        error.setValue(e.getMessage() != null ? e.getMessage() : (LocaleSettings.prefersEnglish() ? "Couldn't load" : "\u52a0\u8f7d\u5931\u8d25"));
                    } finally {
                        busy.setValue(Boolean.FALSE);
                    }
                    return kotlin.Unit.INSTANCE;
                });
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Written from its caller (SwitchLambda kind 6, the local reader activity's content): the app theme around the local
 * reader, which shows what the pending launch request opens. The reader screen itself is not in the tree; this shows
 * the document being opened, or nothing when no request is pending.
 */
public final class ContentLambdaB implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final x07 appearanceState;
    public final android.app.Activity activity;
    public final AppContainer2 container;
    public final Integer accountId;
    public final x07 requestState;

    public ContentLambdaB(x07 appearanceState, android.app.Activity activity, AppContainer2 container, Integer accountId, x07 requestState) {
        this.appearanceState = appearanceState;
        this.activity = activity;
        this.container = container;
        this.accountId = accountId;
        this.requestState = requestState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AppComposables.theme(null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, f) -> {
            Object request = requestState.getValue();
            if (request instanceof LocalReaderLaunchRequest) {
                String id = ((LocalReaderLaunchRequest) request).documentId;
                ComposeText.text((LocaleSettings.prefersEnglish() ? "Opening " : "\u6b63\u5728\u6253\u5f00 ") + id, null, 0L, 0L, null, null, 0L, null,
                        0L, 0, false, 1, 0, null, (ComposerHandle) c, 0, 0, 262142);
            }
            return kotlin.Unit.INSTANCE;
        }, (ComposerHandle) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

package unnamed;

/** Written from its caller (MultiStepLambda kind 0): hands a result to the callback the state holds now. */
public final class ResultCallbackLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState2 callbackState;

    public ResultCallbackLambda(int kind, MutableState2 callbackState) {
        this.kind = kind;
        this.callbackState = callbackState;
    }

    @Override
    public Object invoke(Object result) {
        ((kotlin.jvm.functions.Function1) callbackState.getValue()).invoke(result);
        return kotlin.Unit.INSTANCE;
    }
}

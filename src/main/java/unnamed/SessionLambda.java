package unnamed;

/** Written from its caller (ComposeLambda2 kind 0): runs a session's body in its scope. */
public final class SessionLambda implements kotlin.jvm.functions.Function0<Object> {
    public final InputLambda body;
    public final SessionScope scope;

    public SessionLambda(InputLambda body, SessionScope scope, Object completion, int arity) {
        this.body = body;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return body.invoke();
    }
}

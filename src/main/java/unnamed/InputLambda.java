package unnamed;

/** Written from its caller (ComposeLambda2 kind 0): the session's body, the host's startInputSession on the platform input. */
public final class InputLambda implements kotlin.jvm.functions.Function0<Object> {
    public final InputServiceHost host;
    public final PlatformInput input;
    public final SessionScope scope;

    public InputLambda(InputServiceHost host, PlatformInput input, SessionScope scope, Object completion, int arity) {
        this.host = host;
        this.input = input;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        return host.startInputSession(input, scope);
    }
}

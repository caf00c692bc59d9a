package unnamed;

/** Written from its caller (ComposeLambda2 kind 0): a text input session not yet started; start runs it once and keeps its result. */
public final class InputSessionJob {
    public final SessionLambda session;
    public Object result;
    public boolean started;

    public InputSessionJob(SessionLambda session) {
        this.session = session;
    }

    public Object start() {
        if (!started) {
            started = true;
            result = session.invoke();
        }
        return result;
    }
}

package unnamed;

/** Written from its callers: base of error relays (ExceptionRelay): clear the listener, handle an error. */
public abstract class ErrorRelayBase {
    public abstract void clear();

    public abstract void onError(Throwable throwable);
}

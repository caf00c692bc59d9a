package unnamed;

/** An error that wraps a Throwable (Readium's ThrowableError): its message is the throwable's. */
public final class ThrowableCause implements FailureInfo {
    public final Throwable throwable;

    public ThrowableCause(Throwable throwable) {
        throwable.getClass();
        this.throwable = throwable;
    }

    @Override
    public String getMessage() {
        String message = throwable.getMessage();
        return message != null ? message : throwable.getClass().getName();
    }

    @Override
    public FailureInfo getCause() {
        return null;
    }

    @Override
    public String toString() {
        return "ThrowableCause(throwable=" + throwable + ")";
    }
}

package unnamed;

/** A resource read failure (Readium's ReadError): a message and its cause. */
public class ReadError implements Output {
    public final String message;
    public final FailureInfo cause;

    public ReadError(String message, FailureInfo cause) {
        this.message = message;
        this.cause = cause;
    }

    /** A failure to access the content, caused by the given exception. */
    public ReadError(Throwable exception) {
        this("An error occurred while attempting to access data.", new ThrowableCause(exception));
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public FailureInfo getCause() {
        return cause;
    }
}

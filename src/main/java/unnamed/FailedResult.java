package unnamed;

/**
 * ResultBase holding the Throwable behind a failure, with its code passed up.
 */
public final class FailedResult extends ResultBase {
    public final Throwable throwable;

    public FailedResult(Throwable throwable, int code) {
        super(code);
        this.throwable = throwable;
    }
}

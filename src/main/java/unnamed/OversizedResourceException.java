package unnamed;

/**
 * Raised when reading a resource runs out of memory. getFailure exposes the wrapping cause.
 */
public final class OversizedResourceException extends ReadError {
    public final ThrowableCause failure;

    public OversizedResourceException(OutOfMemoryError outOfMemoryError) {
        this(new ThrowableCause(outOfMemoryError));
    }

    // Keeps the same cause instance that is handed to the superclass.
    private OversizedResourceException(ThrowableCause throwableCause) {
        super("The resource is too large to be read on this device.", throwableCause);
        this.failure = throwableCause;
    }

    @Override // unnamed.Payload2
    public final FailureInfo getCause() {
        return this.failure;
    }
}

package unnamed;

/** An error whose message is shown to the user as it is. */
public final class ApiError extends RuntimeException {
    public final String message;

    public ApiError(String message) {
        super(message);
        this.message = message;
    }
}

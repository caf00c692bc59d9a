package unnamed;

/** Written from its caller (ArticleTransform): why content could not be read, with the error behind it. */
public final class ContentError {
    public final String message;
    public final Object cause;

    public ContentError(String message, Object cause) {
        this.message = message;
        this.cause = cause;
    }

    public ContentError(String message) {
        this(message, null);
    }

    /** An exception as a content error, its message kept. */
    public ContentError(Throwable cause) {
        this(cause.getMessage(), cause);
    }
}

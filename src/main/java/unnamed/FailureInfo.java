package unnamed;

/** An error of the publication toolkit (Readium's Error): a message and the error that caused it, if any. */
public interface FailureInfo {
    String getMessage();

    FailureInfo getCause();
}

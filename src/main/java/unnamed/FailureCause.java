package unnamed;

/** Written from its callers (EpubImporter case 10; Readium's ReadError.Access): the content could not be read. */
public final class FailureCause implements Output {
    public final FailureInfo cause;

    public FailureCause(FailureInfo cause) {
        this.cause = cause;
    }

    @Override
    public String getMessage() {
        return "An error occurred while attempting to read a resource.";
    }

    @Override
    public FailureInfo getCause() {
        return cause;
    }
}

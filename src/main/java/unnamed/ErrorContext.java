package unnamed;

/** Stand-in: the description of the change-list operation that failed (name and arguments). */
public final class ErrorContext {
    public final String operation;

    public ErrorContext(String operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return operation;
    }
}

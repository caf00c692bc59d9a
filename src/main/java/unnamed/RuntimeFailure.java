package unnamed;

/** Written from its callers: unchecked failure with a message and cause (WrappedException). */
public class RuntimeFailure extends RuntimeException {
    public RuntimeFailure(String message, Throwable cause) {
        super(message, cause);
    }
}

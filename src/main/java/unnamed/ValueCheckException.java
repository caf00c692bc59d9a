package unnamed;

/** Written from its caller (ThrowableHolder): androidx.window's WindowStrictModeException, a value that failed a strict check. */
public class ValueCheckException extends RuntimeException {
    public ValueCheckException(String message) {
        super(message);
    }
}

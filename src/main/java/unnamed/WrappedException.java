/*
 * RuntimeFailure subclass that only passes a message and cause to its parent.
 */
package unnamed;

public final class WrappedException extends RuntimeFailure {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}

/*
 * Wraps the Throwable behind a failed operation; toString shows only its message, as FAILURE
 * (message).
 */
package unnamed;

public final class Failure2 extends OperationState implements java.io.Serializable {
    public final Throwable cause;

    public Failure2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}

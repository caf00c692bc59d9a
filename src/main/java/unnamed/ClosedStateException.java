/*
 * IllegalStateException whose getMessage returns exactly the string given to the constructor.
 */
package unnamed;

public final class ClosedStateException extends IllegalStateException {
    public final String detail;

    public ClosedStateException(String str) {
        this.detail = str;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.detail;
    }
}

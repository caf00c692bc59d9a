/*
 * Throwable that carries an integer code beside its message and skips stack-trace capture, so
 * creating and throwing it stays cheap.
 */
package unnamed;

public final class CodedException extends Throwable {

    public final int code;

    public CodedException(String str, int i) {
        super(str);
        this.code = i;
    }

    // Never captures a stack trace, whatever the code.
    @Override
    public final Throwable fillInStackTrace() {
        int code = this.code;
        synchronized (this) {
            switch (code) {
                case 0:
                    return this;
                default:
                    break;
            }
        }
        return this;
    }
}

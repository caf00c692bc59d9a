/*
 * IOException that reports a separately held RuntimeException as its cause, plus a kind code.
 */
package unnamed;

import java.io.IOException;

public final class ScriptIOException extends IOException {
    public final int kind;
    public RuntimeException runtimeCause;

    public ScriptIOException(RuntimeException runtimeException, String str) {
        super(str);
        this.kind = 0;
        this.runtimeCause = runtimeException;
    }

    /**
     * Both branches return runtimeCause, so getCause() ignores kind and any cause set through the
     * superclass.
     */
    @Override
    public final Throwable getCause() {
        switch (this.kind) {
            case 0:
                return this.runtimeCause;
            default:
                return this.runtimeCause;
        }
    }

    /**
     * This constructor leaves runtimeCause null unless the public field is assigned later.
     */
    public ScriptIOException(String str, int i) {
        super(str);
        this.kind = i;
    }
}

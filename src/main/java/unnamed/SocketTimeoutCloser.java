/*
 * An okio AsyncTimeout tied to one socket. When the timeout fires, it closes the socket and logs a
 * failure instead of throwing it. newTimeoutException builds the SocketTimeoutException that
 * reports the timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutCloser extends okio.AsyncTimeout {
    public final Socket socket;

    public SocketTimeoutCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void timedOut() {
        Socket socket = this.socket;
        try {
            socket.close();
        } catch (Exception e) {
            LoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e);
        } catch (AssertionError e2) {
            // AssertionError is rethrown unless okio identifies it as the Android getsockname
            // failure, which is logged like any other close error.
            if (!okio.Okio.isAndroidGetsocknameError(e2)) {
                throw e2;
            }
            LoggerHolder.logger.log(Level.WARNING, "Failed to close timed out socket " + socket, (Throwable) e2);
        }
    }

    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
        // With a null cause, the exception is returned without one.
        if (cause != null) {
            timeoutException.initCause(cause);
        }
        return timeoutException;
    }
}

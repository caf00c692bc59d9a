/*
 * Forwarding sink that turns the first IOException from write, flush or close into a call to the
 * error handler and then stops using the delegate. Once it has failed, writes discard their bytes
 * from the source buffer, and flush and close return at once, so the handler runs at most once per
 * sink.
 */
package unnamed;

import java.io.IOException;

import okio.ForwardingSink;

public final class ErrorSafeSink extends ForwardingSink {
    /**
     * This is set before the handler runs, so a handler that writes to this sink again sees it as
     * failed.
     */
    public boolean failed;
    public final SuspendStep errorHandler;

    public ErrorSafeSink(TimedSink delegate, SuspendStep errorHandler) {
        super(delegate);
        this.errorHandler = errorHandler;
    }

    @Override
    public final void write(okio.Buffer source, long byteCount) throws IOException {
        if (this.failed) {
            // Skipping consumes the bytes, so the caller's buffer advances as if they had been
            // written.
            source.skip(byteCount);
            return;
        }
        try {
            // The delegate does not declare IOException, so this lets the catch below compile
            if (false) {
                throw (IOException) null;
            }
            this.delegate().write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public final void close() {
        // Check if already failed
        if (this.failed) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public final void flush() {
        // Check if already failed
        if (this.failed) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }
}

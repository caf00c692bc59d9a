/*
 * Wraps an InputStream so available() reports a large fixed count until any read returns -1, and 0
 * afterwards. Skip and close go straight to the wrapped stream, and skip never changes the count.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EofAwareInputStream extends InputStream {
    public final InputStream wrapped;
    public int remaining;

    public EofAwareInputStream(InputStream inputStream) {
        this.wrapped = inputStream;
        // 0x40000000 is 1,073,741,824, returned by available() until end of stream is seen.
        this.remaining = 0x40000000;
    }

    // Reports a large amount of available data until the end of the stream has been reached.
    @Override 
    public final int available() {
        return this.remaining;
    }

    @Override 
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override 
    public final int read() throws IOException {
        int value = this.wrapped.read();
        // Once set to 0, the count is never restored, even if the wrapped stream later returns
        // data again.
        if (value == -1) {
            this.remaining = 0;
        }
        return value;
    }

    @Override 
    public final int read(byte[] buffer) throws IOException {
        int count = this.wrapped.read(buffer);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }

    @Override 
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.wrapped.read(buffer, offset, length);
        if (count == -1) {
            this.remaining = 0;
        }
        return count;
    }

    @Override 
    public final long skip(long n) throws IOException {
        return this.wrapped.skip(n);
    }
}

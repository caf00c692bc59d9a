/*
 * Wraps an HttpResponse body stream so callers can read at most 8388608 bytes in total. After
 * that, both read methods report end of stream, and closing this stream closes the response.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public final HttpResponse source;
    /**
     * Counts the bytes still allowed and drops only on positive reads, so an end-of-stream -1
     * leaves it unchanged.
     */
    public int remaining = 8388608;

    public LimitedInputStream(HttpResponse httpResponse, InputStream inputStream) {
        super(inputStream);
        this.source = httpResponse;
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        bArr.getClass();
        if (this.remaining <= 0) {
            return -1;
        }
        // The request is clamped to the budget: with 100 bytes left and a 4096-byte request, at
        // most 100 bytes are read.
        int read = this.in.read(bArr, i, Math.min(i2, this.remaining));
        if (read > 0) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int read = super.read();
        if (read >= 0) {
            this.remaining--;
        }
        return read;
    }
}

/*
 * Wraps a stream, counting every byte passed on and tracking whether the last write was a line
 * end, so writeLineEnd adds a newline only when output is not already at a line start.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class NewlineTrackingOutputStream extends FilterOutputStream {
    public static final byte[] CRLF = {13, 10};
    public static final byte[] LF = {10};

    public long bytesWritten;

    public boolean atLineStart;

    public NewlineTrackingOutputStream(OutputStream out) {
        super(out);
    }

    public final void writeLineEnd() throws IOException {
        if (!this.atLineStart) {
            // FilterOutputStream routes this call to the three-argument write, which clears
            // atLineStart and counts the byte, so the flag may be set only after it returns.
            this.write(NewlineTrackingOutputStream.LF);
            this.atLineStart = true;
        }
    }

    @Override
    public final void write(int b) throws IOException {
        this.atLineStart = false;
        this.out.write(b);
        long count = 1;
        this.bytesWritten += count;
    }

    @Override
    public final void write(byte[] buf, int off, int len) throws IOException {
        this.atLineStart = false;
        this.out.write(buf, off, len);
        long count = (long) len;
        this.bytesWritten += count;
    }
}

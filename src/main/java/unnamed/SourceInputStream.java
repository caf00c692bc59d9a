/*
 * Adapts a BufferedByteSource to a java.io InputStream: the stream its buffer hands out is taken
 * once at construction, and single-byte and array reads, available and close are passed straight
 * to it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Written from its caller (MultiTask kind 8): a buffered source as an InputStream (Okio's inputStream()). */
public final class SourceInputStream extends InputStream {
    private final InputStream stream;

    /**
     * Because the buffer's stream is fetched once here, every later read draws from that same
     * stream.
     */
    public SourceInputStream(BufferedByteSource source) {
        this.stream = source.buffer.inputStream();
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return stream.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}

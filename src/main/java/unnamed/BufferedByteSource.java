/*
 * Adapts a ByteSource to Okio's Source and wraps it in Okio's buffer, so reads, timeouts and close
 * all go through that buffer to the source beneath.
 */
package unnamed;

/**
 * Written from its callers: a buffered source over a ByteSource (Okio's buffer(source)). Peeks
 * (PeekingSource) and input streams (SourceInputStream) read from its buffer.
 */
public final class BufferedByteSource implements ByteSource {
    public final okio.BufferedSource buffer;

    public BufferedByteSource(ByteSource source) {
        this.buffer = okio.Okio.buffer(new okio.Source() {
            @Override
            public long read(okio.Buffer sink, long byteCount) {
                return source.read(sink, byteCount);
            }

            @Override
            public okio.Timeout timeout() {
                return source.timeout();
            }

            @Override
            public void close() throws java.io.IOException {
                source.close();
            }
        });
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        // The buffer's checked IOException is rethrown as an UncheckedIOException with the
        // original as its cause, so callers of this read must catch that type instead.
        try {
            return buffer.read(sink, byteCount);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public okio.Timeout timeout() {
        return buffer.timeout();
    }

    @Override
    public void close() throws java.io.IOException {
        buffer.close();
    }
}

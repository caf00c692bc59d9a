package unnamed;

/**
 * Written from its caller (MultiTask kind 8): reads ahead in a buffered source without consuming
 * it (Okio's peek()), so the same bytes stay for the next pass.
 */
public final class PeekingSource implements ByteSource {
    private final okio.BufferedSource peek;

    public PeekingSource(BufferedByteSource source) {
        this.peek = source.buffer.peek();
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        try {
            return peek.read(sink, byteCount);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public okio.Timeout timeout() {
        return peek.timeout();
    }

    @Override
    public void close() throws java.io.IOException {
        peek.close();
    }
}

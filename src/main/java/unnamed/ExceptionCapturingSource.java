package unnamed;

/**
 * Written from its caller (MultiTask kind 8, Coil's ExceptionCatchingSource): a source whose read
 * errors are kept in {@link #exception} instead of thrown, so BitmapFactory sees the end of the
 * data and the decoder rethrows the error after the pass.
 */
public final class ExceptionCapturingSource implements ByteSource {
    private final ByteSource source;
    public Exception exception;

    public ExceptionCapturingSource(ByteSource source) {
        this.source = source;
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        try {
            return source.read(sink, byteCount);
        } catch (Exception e) {
            exception = e;
            return -1L;
        }
    }

    @Override
    public okio.Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws java.io.IOException {
        source.close();
    }
}

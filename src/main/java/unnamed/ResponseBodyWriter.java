/*
 * Counts the bytes read from the delegate against the reported length, where -1 means unknown. It
 * tells the exchange once that the response body ended. That happens at end of stream, when the
 * count reaches the length, at close, or when an IOException passes through complete.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * The response body source of an exchange (OkHttp's Exchange.ResponseBodySource): holds the body to
 * its reported length and reports the end of the response side to the exchange.
 */
public final class ResponseBodyWriter extends ForwardingSource {
    private final HttpExchange exchange;
    private final long contentLength;
    private long bytesRead;
    private boolean closed;
    private boolean completed;

    public ResponseBodyWriter(HttpExchange exchange, Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        // A zero-length body is reported complete before any read.
        if (contentLength == 0L) {
            complete(null);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        try {
            long read = delegate().read(sink, byteCount);
            if (read == -1L) {
                complete(null);
                return -1L;
            }
            long total = bytesRead + read;
            // The delegate has already filled sink at this point. With a length of 10 and 8 bytes
            // read, a 4-byte read totals 12 and throws. The ProtocolException is an IOException,
            // so it also reaches complete.
            if (contentLength != -1L && total > contentLength) {
                throw new ProtocolException("expected " + contentLength + " bytes but received " + total);
            }
            bytesRead = total;
            // When the length is -1 this never matches, because the total is at least 0. A later
            // -1 read calls complete again, but the completed guard stops a second report.
            if (total == contentLength) {
                complete(null);
            }
            return read;
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    private IOException complete(IOException e) {
        if (completed) {
            return e;
        }
        completed = true;
        // The second flag marks the response side as done.
        return exchange.bodyComplete(false, true, e);
    }
}

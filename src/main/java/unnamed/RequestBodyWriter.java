/*
 * Counts the bytes written through the delegate sink against a declared length, where -1 means
 * unknown and nothing is checked. It tells the exchange exactly once that the request body ended,
 * with or without an error. write and flush pass straight through, and any IOException from the
 * delegate goes out through complete, whose return value is what gets thrown. close checks the
 * count, closes the delegate and reports a normal end.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * The request body sink of an exchange (OkHttp's Exchange.RequestBodySink): holds the body to its
 * declared length and reports the end of the request side to the exchange.
 */
public final class RequestBodyWriter extends ForwardingSink {
    private final HttpExchange exchange;
    private final long contentLength;
    private long bytesWritten;
    private boolean closed;
    /**
     * Guards the report so that exchange.bodyComplete runs at most once; later errors are handed
     * back unchanged.
     */
    private boolean completed;

    public RequestBodyWriter(HttpExchange exchange, Sink delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        // The check comes before the delegate sees any bytes. With a length of 10 and 8 bytes
        // already written, a 3-byte write throws because 11 > 10, and nothing is written.
        if (contentLength != -1L && bytesWritten + byteCount > contentLength) {
            throw new ProtocolException("expected " + contentLength + " bytes but received " + (bytesWritten + byteCount));
        }
        try {
            super.write(source, byteCount);
            // The count grows only after the delegate has accepted the bytes.
            bytesWritten += byteCount;
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            super.flush();
        } catch (IOException e) {
            throw complete(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        // closed is set before the length check, so a short body throws once and any second close
        // returns at once.
        closed = true;
        if (contentLength != -1L && bytesWritten != contentLength) {
            throw new ProtocolException("unexpected end of stream");
        }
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
        // The first flag marks the request side as done; ResponseBodyWriter passes the flags the
        // other way round.
        return exchange.bodyComplete(true, false, e);
    }
}

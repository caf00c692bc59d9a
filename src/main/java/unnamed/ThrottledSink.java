/*
 * Sink with two behaviors chosen by constructor. Mode 0 wraps a sink and hands every IOException
 * to a SinkErrorHandler instead of throwing it. After such a failure it marks itself closed and
 * drops later writes. Mode 1 writes through to a SinkOwner's BufferedSink behind a
 * ForwardingTimeout. Closing in mode 1 detaches that timeout and sets the owner's state; writing
 * after close then fails. The closed flag is the only state shared between calls, and owner and
 * delegate hold different types depending on mode.
 */
package unnamed;

import java.io.IOException;

import okio.BufferedSink;
import okio.ForwardingTimeout;
import okio.Sink;
import okio.Timeout;

public final class ThrottledSink implements Sink {
    /**
     * In mode 0 this is set by the first failed write, flush or close; in mode 1 it is set by
     * close.
     */
    public boolean closed;
    public final int mode;
    public final Object owner;
    public final Object delegate;

    /**
     * Mode 0: delegate is the wrapped Sink and owner is the error handler.
     */
    public ThrottledSink(Sink sink, SinkErrorHandler errorHandler) {
        this.mode = 0;
        this.delegate = sink;
        this.owner = errorHandler;
    }

    /**
     * Mode 1: owner is the SinkOwner, and delegate is a ForwardingTimeout around the owner's sink
     * timeout, so it can later be swapped out without touching the owner's sink.
     */
    public ThrottledSink(SinkOwner sinkOwner) {
        this.mode = 1;
        this.owner = sinkOwner;
        this.delegate = new ForwardingTimeout(((BufferedSink) sinkOwner.sink).timeout());
    }

    @Override
    public final void close() throws IOException {
        switch (this.mode) {
            case 0:
                try {
                    Sink sink = (Sink) this.delegate;
                    sink.close();
                    return;
                } catch (IOException e) {
                    // A failed close also marks the sink closed, and the handler receives the
                    // exception instead of the caller.
                    this.closed = true;
                    ((SinkErrorHandler) this.owner).onIOException(e);
                    return;
                }
            default:
                SinkOwner sinkOwner = (SinkOwner) this.owner;
                // A second close does nothing.
                if (!this.closed) {
                    this.closed = true;
                    ForwardingTimeout forwardingTimeout = (ForwardingTimeout) this.delegate;
                    Timeout timeout = forwardingTimeout.delegate();
                    Timeout timeout2 = Timeout.NONE;
                    // The forwarding timeout is pointed at Timeout.NONE before the original's
                    // deadline and timeout are cleared, so later calls through this sink's timeout
                    // no longer reach the owner's timeout.
                    forwardingTimeout.setDelegate(timeout2);
                    timeout.clearDeadline();
                    timeout.clearTimeout();
                    // The SinkOwner is set to state 3 only on the first close.
                    sinkOwner.state = 3;
                    return;
                }
                return;
        }
    }

    @Override
    public final void flush() throws IOException {
        switch (this.mode) {
            case 0:
                try {
                    Sink sink = (Sink) this.delegate;
                    sink.flush();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((SinkErrorHandler) this.owner).onIOException(e);
                    return;
                }
            default:
                // After close, flush silently does nothing instead of failing.
                if (!this.closed) {
                    ((BufferedSink) ((SinkOwner) this.owner).sink).flush();
                    return;
                }
                return;
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.mode) {
            case 0:
                Sink sink = (Sink) this.delegate;
                return sink.timeout();
            default:
                return (ForwardingTimeout) this.delegate;
        }
    }

    @Override
    public final void write(okio.Buffer buffer2, long j) throws IOException {
        switch (this.mode) {
            case 0:
                // After a failure, the j bytes are still consumed from the source buffer, so the
                // caller sees them as written and its buffer drains.
                if (this.closed) {
                    buffer2.skip(j);
                    return;
                }
                try {
                    Sink sink = (Sink) this.delegate;
                    sink.write(buffer2, j);
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((SinkErrorHandler) this.owner).onIOException(e);
                    return;
                }
            default:
                buffer2.getClass();
                if (!this.closed) {
                    // The byte count is checked against the buffer's size before it is passed to
                    // the owner's sink.
                    ByteBounds.checkOffsetAndCount(buffer2.size(), 0L, j);
                    ((BufferedSink) ((SinkOwner) this.owner).sink).write(buffer2, j);
                    return;
                } else {
                    // A write after close in mode 1 is reported through Logger2.fail.
                    Logger2.fail("closed");
                    return;
                }
        }
    }
}

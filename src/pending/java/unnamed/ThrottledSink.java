package unnamed;

import java.io.IOException;

/**
 * Mode 0 wraps a sink and turns its IOExceptions into handler calls. Mode 1 writes to the owner's
 * sink and manages that sink's timeout.
 */
public final class ThrottledSink implements pt6 {
    public boolean closed;
    public final int mode;
    public final Object owner;
    public final Object delegate;

    public ThrottledSink(pt6 sink, ErrorHandler errorHandler) {
        this.mode = 0;
        this.delegate = sink;
        this.owner = errorHandler;
    }

    public ThrottledSink(SinkOwner sinkOwner) {
        this.mode = 1;
        this.owner = sinkOwner;
        this.delegate = new ff2(((kb0) sinkOwner.sink).timeout());
    }

    @Override
    public final void close() {
        switch (this.mode) {
            case 0:
                try {
                    pt6 sink = (pt6) this.delegate;
                    sink.close();
                    return;
                } catch (IOException e) {
                    // Once a write, flush or close fails, closed stays true, and later mode 0
                    // writes drop their bytes.
                    this.closed = true;
                    ((ErrorHandler) this.owner).onIOException(e);
                    return;
                }
            default:
                SinkOwner sinkOwner = (SinkOwner) this.owner;
                // Closing twice does nothing. The first close detaches the timeout and sets the
                // owner's state to 3.
                if (!this.closed) {
                    this.closed = true;
                    ff2 forwardingTimeout = (ff2) this.delegate;
                    qe7 timeout = forwardingTimeout.delegate;
                    qe7 timeout2 = qe7.NONE;
                    // The forwarding timeout is switched to NONE before the old one is cleared.
                    // After that, callers of timeout() no longer affect the owner's timeout.
                    forwardingTimeout.delegate = timeout2;
                    timeout.clearDeadline();
                    timeout.clearTimeout();
                    sinkOwner.state = 3;
                    return;
                }
                return;
        }
    }

    @Override
    public final void flush() {
        switch (this.mode) {
            case 0:
                try {
                    pt6 sink = (pt6) this.delegate;
                    sink.flush();
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((ErrorHandler) this.owner).onIOException(e);
                    return;
                }
            default:
                if (!this.closed) {
                    ((kb0) ((SinkOwner) this.owner).sink).flush();
                    return;
                }
                return;
        }
    }

    @Override
    public final qe7 timeout() {
        switch (this.mode) {
            case 0:
                pt6 sink = (pt6) this.delegate;
                return sink.timeout();
            default:
                return (ff2) this.delegate;
        }
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        switch (this.mode) {
            case 0:
                if (this.closed) {
                    // The bytes are skipped rather than written, so the caller's buffer still
                    // drains after a failure.
                    buffer2.skip(j);
                    return;
                }
                try {
                    pt6 sink = (pt6) this.delegate;
                    sink.write(buffer2, j);
                    return;
                } catch (IOException e) {
                    this.closed = true;
                    ((ErrorHandler) this.owner).onIOException(e);
                    return;
                }
            default:
                buffer2.getClass();
                if (!this.closed) {
                    // Throws if j is negative or larger than the buffer's size.
                    ByteBounds.checkOffsetAndCount(buffer2.size, 0L, j);
                    ((kb0) ((SinkOwner) this.owner).sink).write(buffer2, j);
                    return;
                } else {
                    // In mode 1, a write after close fails instead of silently dropping data.
                    Logger2.fail("closed");
                    return;
                }
        }
    }
}

/*
 * okio Sink with two modes chosen by kind. In kind 0, out is a SocketTimeoutCloser and timeout is
 * another TimedSink; each write, flush and close is forwarded inside an enter and exit pair.
 * Writes go in chunks built from whole segments, and an exit that reports expiry turns the outcome
 * into the closer's timeout exception. In any other kind, out is an OutputStream and timeout is an
 * okio Timeout checked before each segment is copied. Checked exceptions escape through
 * sneakyThrow, so none are declared.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import okio.Segment;
import okio.Sink;
import okio.Timeout;

public final class TimedSink implements Sink {

    /**
     * 0 selects the timed wrapper and any other value the plain OutputStream sink. It also decides
     * what out and timeout hold.
     */
    public final int kind;

    public final Object out;

    public final Object timeout;

    public TimedSink(int kind, Object out, Object timeout) {
        this.kind = kind;
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public final void write(okio.Buffer source, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    // Throws if byteCount is negative or larger than the buffer holds.
                    ByteBounds.checkOffsetAndCount(source.size(), 0L, byteCount);
                    while (byteCount > 0L) {
                        Segment head = source.head;
                        long toCopy = 0L;
                        // write at most 64 KiB per timed call
                        while (toCopy < 65536L) {
                            // Sums whole segment lengths until byteCount is covered or 65536 is
                            // reached. With 8192-byte segments and byteCount 20000, the sums run
                            // 8192, 16384 and 24576, which is then cut to 20000.
                            toCopy += (long) (head.limit - head.pos);
                            if (toCopy >= byteCount) {
                                toCopy = byteCount;
                                break;
                            }
                            head = head.next;
                            // Dereferences the next segment, so a chain that ends early fails here
                            // with NullPointerException.
                            head.getClass();
                        }

                        SocketTimeoutCloser asyncTimeout = (SocketTimeoutCloser) this.out;
                        TimedSink sink = (TimedSink) this.timeout;
                        // enter starts timing for one chunk, and each path below calls exit, whose
                        // result tells whether the time ran out.
                        asyncTimeout.enter();
                        try {
                            try {
                                sink.write(source, toCopy);
                            } catch (Exception e) {
                                if (e instanceof IOException) {
                                    // An IOException raised after the time ran out is wrapped by
                                    // newTimeoutException. Other exceptions pass through
                                    // unchanged.
                                    throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException((IOException) e) : e;
                                }
                                throw e;
                            }
                        } catch (Throwable e) {
                            asyncTimeout.exit();
                            throw e;
                        }
                        // A chunk that completed but finished past the deadline still fails, with
                        // a timeout exception that has no cause.
                        if (asyncTimeout.exit()) {
                            throw asyncTimeout.newTimeoutException(null);
                        }
                        byteCount -= toCopy;
                    }
                    return;
                default:
                    ByteBounds.checkOffsetAndCount(source.size(), 0L, byteCount);

                    while (byteCount > 0L) {
                        ((Timeout) this.timeout).throwIfReached();
                        Segment head = source.head;
                        // Copies at most what remains of the head segment. For byteCount 10000
                        // over an 8192-byte head, 8192 bytes go now and 1808 on the next pass.
                        int count = (int) Math.min(byteCount, (long) (head.limit - head.pos));
                        ((OutputStream) this.out).write(head.data, head.pos, count);
                        head.pos += count;
                        // Shrinks the buffer's recorded size by the bytes just written, keeping it
                        // in step with its segments.
                        source.setSize$okio(source.size() - (long) count);
                        byteCount -= (long) count;
                        if (head.pos == head.limit) {
                            // An emptied head is unlinked and returned to the pool, so the next
                            // pass starts on the following segment.
                            source.head = head.pop();
                            okio.SegmentPool.recycle(head);
                        }
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    SocketTimeoutCloser asyncTimeout = (SocketTimeoutCloser) this.out;
                    TimedSink sink = (TimedSink) this.timeout;
                    asyncTimeout.enter();
                    try {
                        try {
                            // close is timed exactly like one write chunk, including the mapping
                            // of late IOExceptions to timeout exceptions.
                            sink.close();
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.out).close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                // In kind 0 the closer itself serves as the timeout. The other kind returns the
                // Timeout given at construction.
                return (SocketTimeoutCloser) this.out;
            default:
                return (Timeout) this.timeout;
        }
    }

    @Override
    public final void flush() {
        try {
            switch (this.kind) {
                case 0: {
                    SocketTimeoutCloser asyncTimeout = (SocketTimeoutCloser) this.out;
                    TimedSink sink = (TimedSink) this.timeout;
                    asyncTimeout.enter();
                    try {
                        try {
                            // flush uses the same enter, exit and timeout mapping as close.
                            sink.flush();
                        } catch (Exception e) {
                            if (e instanceof IOException) {
                                throw asyncTimeout.exit() ? asyncTimeout.newTimeoutException((IOException) e) : e;
                            }
                            throw e;
                        }
                    } catch (Throwable e) {
                        asyncTimeout.exit();
                        throw e;
                    }
                    if (asyncTimeout.exit()) {
                        throw asyncTimeout.newTimeoutException(null);
                    }
                    return;
                }
                default:
                    ((OutputStream) this.out).flush();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        StringBuilder var1;
        switch (this.kind) {
            case 0:
                var1 = new StringBuilder();
                return var1.append("AsyncTimeout.sink(").append((TimedSink)this.timeout).append(")").toString();
            default:
                var1 = new StringBuilder();
                return var1.append("sink(").append((OutputStream)this.out).append(")").toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * An okio source that inflates compressed bytes from an upstream BufferedSource into a sink Buffer
 * using a java.util.zip Inflater. Each read hands the inflater the upstream buffer's head segment
 * directly and inflates into the sink's writable tail. It then skips upstream however many input
 * bytes the inflater consumed. bytesRemaining carries, between reads, how much of the last segment
 * handed over has not yet been skipped. close ends the inflater and closes the upstream, and a
 * second close returns at once.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.BufferedSource;
import okio.Segment;

public final class InflatingSource implements ByteSource {
    /**
     * Bytes given to the last setInput minus bytes already skipped upstream. It is 0 before any
     * input.
     */
    public int bytesRemaining;
    public boolean closed;
    public final BufferedSource source;
    public final Inflater inflater;

    public InflatingSource(BufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) {
        try {
            // A negative byteCount skips the loop, goes to Logger2.fail and returns 0.
            while (byteCount >= 0L) {
                if (!this.closed) {
                    BufferedSource source = this.source;
                    Inflater inflater = this.inflater;
                    long read;
                    if (byteCount != 0L) {
                        try {
                            Segment tail = sink.writableSegment$okio(1);
                            // Capped at the free space in the tail segment. For example, byteCount
                            // 100000 with tail.limit 8000 allows 192 bytes.
                            int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                            // New input is set only once the inflater has used up the previous
                            // input. The exhausted check also fills the upstream buffer when it is
                            // empty.
                            if (inflater.needsInput() && !source.exhausted()) {
                                Segment head = source.getBuffer().head;
                                int limit = head.limit;
                                int pos = head.pos;
                                int count = this.bytesRemaining = limit - pos;
                                // The inflater reads the segment's own array. Those bytes stay in
                                // the upstream buffer until the skip below.
                                inflater.setInput(head.data, pos, count);
                            }
                            int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                            int remaining = this.bytesRemaining;
                            if (remaining != 0) {
                                // Bytes consumed are those handed over minus those the inflater
                                // still holds. For example, 500 given with 120 left skips 380.
                                int consumed = remaining - inflater.getRemaining();
                                this.bytesRemaining -= consumed;
                                source.skip(consumed);
                            }
                            if (inflated > 0) {
                                // Grows both the tail segment and the sink size by the inflated
                                // count, so the new bytes become readable.
                                tail.limit += inflated;
                                long size = sink.size();
                                read = inflated;
                                sink.setSize$okio(size + read);
                            } else {
                                // A tail segment that is still empty is unlinked and recycled, so
                                // the sink keeps no empty segment from this read.
                                if (tail.pos == tail.limit) {
                                    sink.head = tail.pop();
                                    okio.SegmentPool.recycle(tail);
                                }
                                read = 0L;
                            }
                        } catch (DataFormatException e) {
                            // Corrupt compressed data surfaces as an IOException wrapping the
                            // DataFormatException.
                            throw new IOException(e);
                        }
                    } else {
                        read = 0L;
                    }
                    if (read > 0L) {
                        return read;
                    }
                    // With no output, an inflater that is neither finished nor waiting for a
                    // dictionary needs more input. An exhausted upstream then throws EOFException;
                    // otherwise the loop tries again. The finished or dictionary cases return -1.
                    if (!inflater.finished() && !inflater.needsDictionary()) {
                        if (source.exhausted()) {
                            throw new EOFException("source exhausted prematurely");
                        }
                        continue;
                    }
                    return -1L;
                }
                // Once closed, read passes "closed" to Logger2.error and returns 0.
                Logger2.error("closed");
                return 0L;
            }
            Logger2.fail(HashCombiner.concat("byteCount < 0: ", byteCount));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        // closed is set only after end returns, and the upstream is closed last.
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final okio.Timeout timeout() {
        return this.source.timeout();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Written from its caller (ReaderActionLambda's archive stage): a source over a read channel that
 * keeps the bytes from cacheStart to the end in buffer. The caller may fill buffer itself (under
 * lock, flipped); otherwise the first read of the cached part fills it. Reads before cacheStart go
 * to the channel.
 */
public final class ChannelByteSource implements ByteSource {
    public final Object lock = new Object();
    public final ByteBuffer buffer;
    private final ReadChannelHolder channel;
    private final long cacheStart;
    private long position;

    public ChannelByteSource(ReadChannelHolder channel, long cacheStart) {
        this.channel = channel;
        this.cacheStart = cacheStart;
        this.buffer = ByteBuffer.allocate((int) Math.max(0L, channel.size() - cacheStart));
        ((Buffer) buffer).limit(0);
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        synchronized (lock) {
            if (position >= cacheStart) {
                if (buffer.limit() == 0 && buffer.capacity() > 0) {
                    ((Buffer) buffer).clear();
                    channel.position(cacheStart);
                    while (buffer.hasRemaining() && channel.read(buffer) > 0) {
                    }
                    ((Buffer) buffer).flip();
                }
                int offset = (int) (position - cacheStart);
                if (offset >= buffer.limit()) return -1;
                int n = (int) Math.min(byteCount, buffer.limit() - offset);
                sink.write(buffer.array(), offset, n);
                position += n;
                return n;
            }
            ByteBuffer chunk = ByteBuffer.allocate((int) Math.min(byteCount, Math.min(8192L, cacheStart - position)));
            channel.position(position);
            int n = channel.read(chunk);
            if (n <= 0) return -1;
            sink.write(chunk.array(), 0, n);
            position += n;
            return n;
        }
    }

    @Override
    public okio.Timeout timeout() {
        return okio.Timeout.NONE;
    }

    @Override
    public void close() {
    }
}

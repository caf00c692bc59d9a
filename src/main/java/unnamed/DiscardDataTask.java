/*
 * Task that discards data arriving for a stream. It skips byteCount bytes of the buffer, sends a
 * reset with code 9 for streamId, and drops the stream from the connection's stream map.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.PushObserver;

public final class DiscardDataTask extends NamedCounter {
    public final ConnectionHandler connection;
    public final int streamId;
    public final okio.Buffer source;
    public final int byteCount;

    public DiscardDataTask(String name, ConnectionHandler connectionHandler, int streamId, okio.Buffer source, int byteCount, boolean flag) {
        super(name, true);
        this.connection = connectionHandler;
        this.streamId = streamId;
        this.source = source;
        this.byteCount = byteCount;
    }

    @Override
    public final long value() {
        try {
            // The calls below do not declare IOException; this keeps the handler legal
            if (false) {
                throw (IOException) null;
            }
            // The listener is only null-checked; the bytes are thrown away by skip rather than
            // handed on.
            PushObserver listener = this.connection.listener;
            okio.Buffer source = this.source;
            int byteCount = this.byteCount;
            listener.getClass();
            source.skip(byteCount);
            this.connection.frameWriter.sendReset(this.streamId, 9);
            // The stream map is shared on the connection, so removal holds the connection's lock.
            synchronized (this.connection) {
                this.connection.streams.remove(this.streamId);
            }
            return -1;
        } catch (IOException ignored) {
        }
        // An IOException from the reset is swallowed, so both paths return -1.
        return -1;
    }
}

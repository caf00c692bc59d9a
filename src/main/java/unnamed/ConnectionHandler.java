package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.internal.http2.PushObserver;

/**
 * Stand-in for OkHttp's Http2Connection (its members are internal there) as its queued tasks (DiscardDataTask, ConnectionTask) use it: the push
 * observer, the frame writer, the streams by id (guarded by this object), and failing the
 * connection.
 */
public final class ConnectionHandler {
    public final PushObserver listener;
    public final FrameWriter frameWriter;
    public final Map<Integer, Object> streams = new LinkedHashMap<>();

    public ConnectionHandler(PushObserver listener, FrameWriter frameWriter) {
        this.listener = listener;
        this.frameWriter = frameWriter;
    }

    /**
     * Closes the connection after a failure: the streams are dropped and the writer closed. The
     * codes are ErrorCode ordinals plus one, as the callers pass them.
     */
    public void failConnection(int connectionCode, int streamCode, IOException cause) {
        synchronized (this) {
            streams.clear();
        }
        try {
            frameWriter.writer.close();
        } catch (IOException ignored) {
        }
    }
}

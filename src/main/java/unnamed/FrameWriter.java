package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Writer;

/**
 * Stand-in for the HTTP/2 frame writer as the tree's connection tasks call it, over OkHttp's Http2Writer. Error
 * codes come as the tree passes them: the ErrorCode's ordinal plus one (9 is CANCEL).
 */
public final class FrameWriter {
    public final Http2Writer writer;

    public FrameWriter(Http2Writer writer) {
        this.writer = writer;
    }

    /** RST_STREAM for the stream. */
    public void sendReset(int streamId, int code) throws IOException {
        writer.rstStream(streamId, ErrorCode.values()[code - 1]);
    }

    /** PING, or its acknowledgement, with the two payload words. */
    public void ping(boolean ack, int payload1, int payload2) throws IOException {
        writer.ping(ack, payload1, payload2);
    }
}

package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Reader;
import okio.BufferedSource;

/**
 * Stand-in written from its caller (TaskRunner kind 12, the HTTP/2 reader loop): OkHttp's
 * Http2Reader, each frame handed to the handler the caller passes.
 */
public final class FrameReader implements Closeable {
    private final Http2Reader reader;

    public FrameReader(BufferedSource source, boolean client) {
        this.reader = new Http2Reader(source, client);
    }

    public boolean nextFrame(boolean requireSettings, Object handler) throws IOException {
        return reader.nextFrame(requireSettings, (Http2Reader.Handler) handler);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}

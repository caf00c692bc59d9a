package unnamed;

import okio.BufferedSink;

/**
 * Stand-in for OkHttp's Http1ExchangeCodec (its sink and state are private there) as ThrottledSink's request-body sink uses it: the connection's sink
 * and the codec state (3 once the body is written).
 */
public final class SinkOwner {
    public final BufferedSink sink;
    public int state;

    public SinkOwner(BufferedSink sink) {
        this.sink = sink;
    }
}

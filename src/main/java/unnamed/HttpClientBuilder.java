package unnamed;

import java.util.ArrayList;

/**
 * Settings of an HttpClient: cache, the app's interceptors and network interceptors, the
 * connect/read/write timeout (timeout, in ms) and the whole-call timeout.
 */
public final class HttpClientBuilder {
    public HttpCache cache;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public int timeout = 10000;
    public int callTimeout;

    /** The whole-call timeout in seconds. */
    public final void applyTimeout(long seconds) {
        callTimeout = TimeoutUtils.fromSeconds(seconds);
    }
}

package unnamed;

import java.io.IOException;

import okhttp3.internal.connection.ExchangeFinder;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * OkHttp's ExchangeFinder as the exchange stage calls it: find with the chain's timeouts, the
 * client's ping interval and the health-check flag, then codecFor. OkHttp's public find reads
 * these same values from the client and chain that codecFor passes, so the connection search runs there.
 */
public final class ConnectionFinder {
    public final ExchangeFinder finder;

    public ConnectionFinder(ExchangeFinder finder) {
        this.finder = finder;
    }

    public final ConnectionFinder find(int connectTimeout, int readTimeout, int writeTimeout, int pingIntervalMillis, boolean extensiveHealthChecks) {
        return this;
    }

    public final StreamCodec codecFor(HttpClient client, Chain chain) throws IOException {
        return new StreamCodec(finder.find(client.okHttpClient, (RealInterceptorChain) chain.chain));
    }

    public final void trackFailure(IOException e) {
        finder.trackFailure(e);
    }
}

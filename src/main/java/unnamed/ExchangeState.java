package unnamed;

import java.io.IOException;

import okhttp3.Handshake;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;

/**
 * The connection of an exchange (OkHttp's RealConnection): its TLS handshake, and bodyState, the
 * protocol when the connection multiplexes (HTTP/2), else null.
 */
public final class ExchangeState {
    public final RealConnection connection;
    public final Handshake handshake;
    public final Object bodyState;

    public ExchangeState(RealConnection connection) {
        this.connection = connection;
        this.handshake = connection.handshake();
        this.bodyState = connection.isMultiplexed$okhttp() ? connection.protocol() : null;
    }

    public final void noNewExchanges() {
        connection.noNewExchanges$okhttp();
    }

    final void trackFailure(HttpCall call, IOException e) {
        connection.trackFailure$okhttp((RealCall) call.call, e);
    }
}

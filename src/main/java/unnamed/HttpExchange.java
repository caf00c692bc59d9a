package unnamed;

import java.io.IOException;

import okhttp3.Response;

/**
 * One request/response exchange of the app's exchange stages (OkHttp's Exchange): the call, the
 * finder that found its connection, the codec and the connection.
 */
public final class HttpExchange {
    public HttpCall call;
    public ConnectionFinder finder;
    public StreamCodec codec;
    public ExchangeState connection;
    /** Set once a step failed (OkHttp's hasFailure): a failed request write may still read a response. */
    public boolean allowRetry;

    public final void trackFailure(IOException e) {
        allowRetry = true;
        finder.trackFailure(e);
        connection.trackFailure(call, e);
    }

    public final ResponseBuilder newResponseBuilder(boolean expectContinue) throws IOException {
        try {
            Response.Builder builder = codec.codec.readResponseHeaders(expectContinue);
            return builder != null ? new ResponseBuilder(builder) : null;
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    /** A body stream ended (with its failure, if any). */
    public final IOException bodyComplete(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        return call.exitExchange(this, requestDone, responseDone, e);
    }
}

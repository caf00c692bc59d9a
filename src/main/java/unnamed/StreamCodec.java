/*
 * Adapts OkHttp's ExchangeCodec to the app's HttpRequest and HttpResponse views. Each method
 * unwraps the view's OkHttp object and forwards it to the codec, keeping no state beyond the
 * codec. Callers follow OkHttp's exchange order: request headers, an optional body sink, flush or
 * finish, then the response length and body source.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http.ExchangeCodec;
import okio.Sink;
import okio.Source;

/** OkHttp's ExchangeCodec (HTTP/1 or HTTP/2 framing of one exchange) over the app's request and response views. */
public final class StreamCodec {
    public final ExchangeCodec codec;

    public StreamCodec(ExchangeCodec codec) {
        this.codec = codec;
    }

    /**
     * Each call builds a new ExchangeState around the codec's connection; none is cached.
     */
    public final ExchangeState connection() {
        return new ExchangeState(codec.getConnection());
    }

    public final void writeRequestHeaders(HttpRequest request) throws IOException {
        codec.writeRequestHeaders(request.request);
    }

    public final Sink createRequestBody(HttpRequest request, long contentLength) throws IOException {
        return codec.createRequestBody(request.request, contentLength);
    }

    public final void flushRequest() throws IOException {
        codec.flushRequest();
    }

    public final void finishRequest() throws IOException {
        codec.finishRequest();
    }

    public final long reportedContentLength(HttpResponse response) throws IOException {
        return codec.reportedContentLength(response.response);
    }

    public final Source openResponseBodySource(HttpResponse response) throws IOException {
        return codec.openResponseBodySource(response.response);
    }
}

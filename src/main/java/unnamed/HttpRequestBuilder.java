package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Written from its caller (ReaderWebViewClient, which named it RequestBuilder, a name the tree
 * uses for a protobuf builder): builds an HttpRequest over OkHttp's Request.Builder.
 */
public final class HttpRequestBuilder {
    public final Request.Builder builder;
    /** Headers set by name; build adds them, each replacing what the request had under that name. */
    public final Map<String, List<String>> headers;

    public HttpRequestBuilder() {
        this(new Request.Builder(), new LinkedHashMap<>());
    }

    /** Readium's HttpRequest.Builder(url, method, headers, extras): a request with that method and no body. */
    public HttpRequestBuilder(Request request, HttpMethod method, Map<String, List<String>> headers, Bundle extras) {
        this(request.newBuilder().method(method.name(), null), headers);
    }

    private HttpRequestBuilder(Request.Builder builder, Map<String, List<String>> headers) {
        this.builder = builder;
        this.headers = headers;
    }

    public final HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public final HttpRequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public final HttpRequest build() {
        return new HttpRequest(HttpRequest.withHeaders(builder, headers).build());
    }
}

package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Written from its caller (ReaderWebViewClient, which named it RequestBuilder, a name the tree
 * uses for a protobuf builder): builds an HttpRequest over OkHttp's Request.Builder.
 */
public final class HttpRequestBuilder {
    public final Request.Builder builder = new Request.Builder();

    public final HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public final HttpRequestBuilder method(String method, RequestBody body) {
        builder.method(method, body);
        return this;
    }

    public final HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}

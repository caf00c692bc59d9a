package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The app's view of an OkHttp request: url, headers, method, body, newBuilder.
 */
public final class HttpRequest {
    public final Request request;
    public final HttpUrl url;
    public final Headers headers;
    public final String method;
    public final okhttp3.RequestBody body;

    public HttpRequest(Request request) {
        this.request = request;
        this.url = request.url();
        this.headers = request.headers();
        this.method = request.method();
        this.body = request.body();
    }

    public final SavedStateBuilder newBuilder() {
        return new SavedStateBuilder(request);
    }
}

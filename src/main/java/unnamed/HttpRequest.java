/*
 * Wraps an OkHttp Request and reads its url, headers, method and body into final fields once, at
 * construction; newBuilder hands the request to a SavedStateBuilder.
 */
package unnamed;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;

import android.os.Bundle;
import java.util.List;
import java.util.Map;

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

    /** Readium's HttpRequest(url, method, headers, extras): the request with that method (no body) and those headers added. */
    public HttpRequest(Request request, HttpMethod method, Map<String, ? extends List<String>> headers, Bundle extras) {
        // The body is null, so a method that OkHttp requires a body for, such as POST, fails with
        // IllegalArgumentException.
        this(withHeaders(request.newBuilder().method(method.name(), null), headers).build());
    }

    /**
     * Each named header replaces every value the request had under that name: Accept a with a map
     * entry Accept to [b, c] gives Accept b and c. An empty list removes the header, and headers
     * not named in the map stay.
     */
    static Request.Builder withHeaders(Request.Builder builder, Map<String, ? extends List<String>> headers) {
        for (Map.Entry<String, ? extends List<String>> header : headers.entrySet()) {
            builder.removeHeader(header.getKey());
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        return builder;
    }
}

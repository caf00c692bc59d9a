package unnamed;

import okhttp3.Response;

/**
 * Response builder: edits the headers of a response and builds the changed copy.
 */
public final class ResponseBuilder {
    public final Response response;
    public final Headers headers;

    public ResponseBuilder(Response response) {
        this.response = response;
        this.headers = new Headers(response.headers().newBuilder());
    }

    public final HttpResponse build() {
        return new HttpResponse(response.newBuilder().headers(headers.builder.build()).build());
    }
}

package unnamed;

import okhttp3.Request;

/**
 * Request builder: edits the headers of a request and builds the changed copy.
 */
public final class SavedStateBuilder {
    public final Request request;
    public final Headers headers;

    public SavedStateBuilder(Request request) {
        this.request = request;
        this.headers = new Headers(request.headers().newBuilder());
    }

    public final SavedStateBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public final HttpRequest build() {
        return new HttpRequest(request.newBuilder().headers(headers.builder.build()).build());
    }
}

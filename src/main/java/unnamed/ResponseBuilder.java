package unnamed;

import okhttp3.Handshake;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Response builder over OkHttp's Response.Builder: edits the headers (live in the builder) and the
 * fields the exchange stage sets, and builds the changed response. Unset fields keep the builder's.
 */
public final class ResponseBuilder {
    public final Response.Builder builder;
    public final Headers headers;
    public HttpRequest request;
    public Handshake handshake;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public ResponseBody body;

    public ResponseBuilder(Response response) {
        this(response.newBuilder());
    }

    public ResponseBuilder(Response.Builder builder) {
        this.builder = builder;
        this.headers = new Headers(builder.getHeaders$okhttp());
    }

    public final HttpResponse build() {
        if (request != null) {
            builder.request(request.request);
        }
        if (handshake != null) {
            builder.handshake(handshake);
        }
        if (sentRequestAtMillis != 0L) {
            builder.sentRequestAtMillis(sentRequestAtMillis);
        }
        if (receivedResponseAtMillis != 0L) {
            builder.receivedResponseAtMillis(receivedResponseAtMillis);
        }
        if (body != null) {
            builder.body(body);
        }
        return new HttpResponse(builder.build());
    }
}

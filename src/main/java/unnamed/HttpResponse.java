package unnamed;

import okhttp3.Response;

/**
 * The app's view of an OkHttp response: code, headers, request, body, newBuilder.
 */
public final class HttpResponse implements java.io.Closeable {
    public final Response response;
    public final int code;
    public final okhttp3.Headers headers;
    public final HttpRequest request;
    public final okhttp3.ResponseBody body;

    public HttpResponse(Response response) {
        this.response = response;
        this.code = response.code();
        this.headers = response.headers();
        this.request = new HttpRequest(response.request());
        this.body = response.body();
    }

    public static String header(HttpResponse response, String name) {
        return response.headers.get(name);
    }

    /** OkHttp's Response.isSuccessful: a 2xx code. */
    public final boolean isSuccessful() {
        return response.isSuccessful();
    }

    /** Closes the body, as OkHttp's Response.close (the reader's image stream closes through it). */
    @Override
    public final void close() {
        response.close();
    }

    public final ResponseBuilder newBuilder() {
        return new ResponseBuilder(response);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
